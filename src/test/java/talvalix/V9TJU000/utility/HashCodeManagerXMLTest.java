/*
 * Exercises HashCodeManagerXML on copies of examples/fornitura.xml. It checks computing a new
 * service space, writing it into the file only when writing is enabled, reading back its hash and
 * internet flag, and rejecting a wrong version or a file without a header. Files are written and
 * read as ISO-8859-1 so that byte-for-byte comparisons with the example are exact.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;
import static talvalix.V9TJU000.utility.GestioneSpazioServizioTelematicoXMLTest.BIANCO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashCodeManagerXMLTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	private File copia(String testo) throws Exception {
		File file = cartella.newFile();
		Files.write(file.toPath(), testo.getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	private String esempio() throws Exception {
		// The path is relative to the working directory, so tests must run from the project root.
		return new String(Files.readAllBytes(Paths.get("examples/fornitura.xml")), StandardCharsets.ISO_8859_1);
	}

	private String leggi(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void mainStampaIlNuovoSSTSenzaScrivere() throws Exception {
		File file = copia(esempio());
		PrintStream out = System.out;
		ByteArrayOutputStream stampa = new ByteArrayOutputStream();
		// main prints its result, so standard output is captured and restored in finally.
		System.setOut(new PrintStream(stampa));
		try {
			ReadXMLFileSAXProperties.main(new String[] { file.getPath() });
		} finally {
			System.setOut(out);
		}
		// The expected space is version 123456, date 03012013, flag 1, an 8-digit hex hash (23
		// chars), 66 blanks (to 89), then flags "00" for 91 in all.
		assertTrue(stampa.toString().matches("(?s).*Nuovo SpazioServizioTelematico: 123456030120131[0-9A-F]{8} {66}00\\s*"));
		// main must leave the file unchanged.
		assertEquals(esempio(), leggi(file));
	}

	@Test
	public void scritturaDelNuovoSSTEVerificaHash() throws Exception {
		File file = copia(esempio());
		HashCodeManagerXML manager = new HashCodeManagerXML(file.getPath(), 0, 0, "123456", "03012013");
		// Writing is enabled with "S", so startUP writes the new space into the file.
		manager.setEnabledWriting("S");
		String sst = manager.startUP();
		String scritto = leggi(file);
		assertTrue(scritto.contains(">" + sst + "<"));
		// The example's space is BIANCO, so swapping the new one back proves that nothing else in
		// the file changed.
		assertEquals(esempio(), scritto.replace(sst, BIANCO));

		HashCodeManagerXML verifica = new HashCodeManagerXML(file.getPath(), 0, 0, "123456", "03012013");
		// A fresh manager on the written file must read the hash at characters 15 to 22 and
		// recompute the same value.
		assertEquals(sst.substring(15, 23), verifica.readHash());
		assertEquals(verifica.readHash(), verifica.computeHash());
		assertEquals("0", verifica.readFlagInternet());

		// Filling the 10 PIN characters 23 to 32 turns the internet flag from "0" to "1".
		File conPin = copia(scritto.replace(sst, sst.substring(0, 23) + "1234567890" + sst.substring(33)));
		assertEquals("1", new HashCodeManagerXML(conPin.getPath(), 0, 0, "123456", "03012013").readFlagInternet());
	}

	@Test
	public void versioneErrataNonScrive() throws Exception {
		File file = copia(esempio());
		// A 5-character version makes startUP return null and write nothing.
		HashCodeManagerXML manager = new HashCodeManagerXML(file.getPath(), 0, 0, "12345", "03012013");
		manager.setEnabledWriting("S");
		assertNull(manager.startUP());
		assertEquals(esempio(), leggi(file));
	}

	@Test(expected = XMLException.class)
	public void fileSenzaIntestazione() throws Exception {
		String testo = esempio();
		// Everything from the header element up to the content element is cut out.
		// leggiIntestazione then returns -1, and getIntestazione throws XMLException.
		File file = copia(testo.substring(0, testo.indexOf("<Intestazione>")) + testo.substring(testo.indexOf("<Contenuto")));
		HashCodeManagerXML manager = new HashCodeManagerXML(file.getPath(), 0, 0, "123456", "03012013");
		assertEquals(-1, manager.leggiIntestazione());
		manager.getIntestazione();
	}
}
