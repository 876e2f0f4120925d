/*
 * Checks how GestioneFrontespizioXML splits a semicolon-separated string and a list of one, two or
 * three values into position, representative, role code and subject tax code, with missing fields
 * left as -1 or empty strings.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class GestioneFrontespizioXMLTest {

	private void verifica(GestioneFrontespizioXML frontespizio, int posizione, String rappresentante, String carica, String soggetto) {
		assertEquals(posizione, frontespizio.getPosizione());
		assertEquals(rappresentante, frontespizio.getCodiceFiscaleRappresentante());
		assertEquals(carica, frontespizio.getCodiceCarica());
		assertEquals(soggetto, frontespizio.getCodiceFiscaleSoggetto());
	}

	@Test
	public void daStringaConSeparatori() {
		GestioneFrontespizioXML frontespizio = new GestioneFrontespizioXML("3;CFRAPP;1;CFSOGG");
		verifica(frontespizio, 3, "CFRAPP", "1", "CFSOGG");
		assertTrue(frontespizio.toString().contains("CodiceFiscaleSoggetto: < CFSOGG >"));
		// An empty string gives the defaults: position -1 and empty text fields.
		verifica(new GestioneFrontespizioXML(""), -1, "", "", "");
	}

	@Test
	public void daListaDiUnoDueOTreValori() {
		// The cast to Object selects the list constructor. One value is the subject, and with two
		// the first is ignored. With three, the order is subject, role code, representative,
		// unlike the string form.
		verifica(new GestioneFrontespizioXML((Object) Arrays.asList("CFSOGG")), -1, "", "", "CFSOGG");
		verifica(new GestioneFrontespizioXML((Object) Arrays.asList("DIC01", "CFSOGG")), -1, "", "", "CFSOGG");
		verifica(new GestioneFrontespizioXML((Object) Arrays.asList("CFSOGG", "1", "CFRAPP")), -1, "CFRAPP", "1", "CFSOGG");
	}
}
