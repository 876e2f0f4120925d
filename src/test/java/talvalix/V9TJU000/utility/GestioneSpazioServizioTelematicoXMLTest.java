/*
 * Checks that GestioneSpazioServizioTelematicoXML splits a 91-character service space into
 * fixed-width fields and rebuilds it. Input of the wrong length or with a wrong version falls back
 * to a blank space.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import org.junit.Test;

public class GestioneSpazioServizioTelematicoXMLTest {

	/**
	 * Field widths are 6+8+1+8+10+25+31+1+1 = 91, so each literal falls exactly on one field.
	 */
	static final String SST = "123456" + "03012013" + "1" + "0A1B2C3D" + "PIN1234567"
			+ "HASHAUTENTICA012345678901" + "CODICEAPPLICAZIONE0123456789012" + "0" + "1";

	/**
	 * The blank value that a rejected input yields, also used by other tests as the space found in
	 * the example file.
	 */
	static final String BIANCO = GestioneSpazioServizioTelematicoXML.SPAZIO_SERVIZIO_TELEMATICO.substring(0, 91);

	@Test
	public void scomponeERicomponeLoSpazio() {
		GestioneSpazioServizioTelematicoXML sst = new GestioneSpazioServizioTelematicoXML(SST);
		assertEquals("123456", sst.getVERSIONE_MODULO_CONTROLLO_N());
		assertEquals("03012013", sst.getDATA_MODULO_CONTROLLO_N());
		assertEquals("1", sst.getFLAG_HASH_N());
		assertEquals("0A1B2C3D", sst.getHASHCODE_N());
		assertEquals("PIN1234567", sst.getPINCODE_N());
		assertEquals("HASHAUTENTICA012345678901", sst.getHASH_AUTENTICA_N());
		assertEquals("CODICEAPPLICAZIONE0123456789012", sst.getCODICE_APPLICAZIONE_N());
		assertEquals("0", sst.getFLAG_CONTROLLO_N());
		assertEquals("1", sst.getFLAG_COMPILAZIONE_N());
		assertEquals(SST, sst.toString());

		// Changing one field must change only that slice of toString.
		sst.setPINCODE_N("9999999999");
		assertEquals(SST.replace("PIN1234567", "9999999999"), sst.toString());
	}

	@Test
	public void lunghezzaOVersioneErrataDannoSpazi() {
		// A 90-character input, or a 91-character one with its first character altered, both
		// rebuild as the blank space.
		assertEquals(BIANCO, new GestioneSpazioServizioTelematicoXML(SST.substring(1)).toString());
		assertEquals(BIANCO, new GestioneSpazioServizioTelematicoXML("A" + SST.substring(1)).toString());
	}
}
