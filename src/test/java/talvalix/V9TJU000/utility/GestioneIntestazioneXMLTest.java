/*
 * Checks how GestioneIntestazioneXML maps value lists of different lengths onto supply code,
 * supplier tax code, a numeric field, user and telematic service space, and how it rebuilds that
 * space with its 8-character hash slot blanked or replaced.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;
import static talvalix.V9TJU000.utility.GestioneSpazioServizioTelematicoXMLTest.SST;

import java.util.Arrays;

import org.junit.Test;

public class GestioneIntestazioneXMLTest {

	@Test
	public void impostaDatiSecondoIlNumeroDiValori() {
		GestioneIntestazioneXML due = new GestioneIntestazioneXML();
		due.impostaDati(Arrays.asList("CFFORNITORE", SST));
		assertEquals("CFFORNITORE", due.getCodiceFiscaleFornitore());
		assertEquals(SST, due.getSpazioServizioTelematico());
		// Two values set only supplier and service space, which is not enough for a valid header.
		assertFalse(due.intestazioneValida());

		GestioneIntestazioneXML tre = new GestioneIntestazioneXML();
		tre.impostaDati(Arrays.asList("DIC01", "10", "CFFORNITORE"));
		// Input order is code, number, supplier, but toString prints code, supplier, number.
		assertEquals("DIC01,CFFORNITORE,10", tre.toString());
		assertFalse(tre.esisteSST());
		assertTrue(tre.intestazioneValida());

		GestioneIntestazioneXML quattro = new GestioneIntestazioneXML();
		quattro.impostaDati(Arrays.asList("DIC01", "10", "CFFORNITORE", SST));
		assertEquals("DIC01,CFFORNITORE,10," + SST, quattro.toString());

		GestioneIntestazioneXML conSU = new GestioneIntestazioneXML();
		// setSU has to come before impostaDati so that a five-value list is read with a user value
		// between supplier and space.
		conSU.setSU();
		conSU.impostaDati(Arrays.asList("DIC01", "10", "CFFORNITORE", "UTENTE", SST));
		assertEquals("DIC01,CFFORNITORE,10,UTENTE," + SST, conSU.toString());
	}

	@Test
	public void spazioSenzaHashEConNuovoHash() {
		GestioneIntestazioneXML intestazione = new GestioneIntestazioneXML();
		intestazione.impostaDati("DIC01", Arrays.asList("CFFORNITORE", SST));
		// The hash occupies characters 15 to 22: 6 version + 8 date + 1 flag = 15, and 15 + 8 =
		// 23.
		assertEquals(SST.substring(0, 15) + "        " + SST.substring(23), intestazione.getSpazioServizioTelematicoSenzaHash());
		assertEquals(SST.substring(0, 15) + "FFFF0000" + SST.substring(23), intestazione.getSpazioServizioTelematicoConNuovoHash("FFFF0000"));
	}
}
