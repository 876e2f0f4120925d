/*
 * Reads examples/fornitura.xml through three paths: SAX extraction of per-declaration values,
 * schema-validated header loading, and unmarshalling into header, content and supply objects. Each
 * path is also fed a copy with an element removed, to check null results, printed validation
 * errors or UnmarshalException.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.UnmarshalException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LetturaFornituraTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	private final File esempio = new File("examples/fornitura.xml");

	@Test
	public void getDataDaiValoriDiOgniDichiarazione() throws Exception {
		// Each declaration yields four strings: progressive number, subject, representative, role
		// code.
		List data = ReadXMLFileSAXProperties.getInstance().getData(esempio, "DIC01");
		assertEquals(Arrays.asList(
				Arrays.asList("00001", "BNCLGU65B12F205Z", "VRDUZL08V69T087C", "1"),
				Arrays.asList("00002", "NRENNA75D44A944K", "GLAGCD47V55N556D", "2")), data);

		// The four-value list is read as subject second, representative third, role fourth.
		GestioneFrontespizioXML frontespizio = new GestioneFrontespizioXML(data.get(1));
		assertEquals("NRENNA75D44A944K", frontespizio.getCodiceFiscaleSoggetto());
		assertEquals("GLAGCD47V55N556D", frontespizio.getCodiceFiscaleRappresentante());
		assertEquals("2", frontespizio.getCodiceCarica());
	}

	@Test
	public void intestazioneValidataConLoSchema() throws Exception {
		GestioneIntestazioneXML intestazione = new IntestazioneUtility().getIntestazioneFromXSD(esempio);
		assertEquals("RSSMRA70A01H501S", intestazione.getCodiceFiscaleFornitore());
		// The service space must be the full 91-character fixed-width string.
		assertEquals(91, intestazione.getSpazioServizioTelematico().length());
		assertEquals("DIC01", intestazione.getCodiceFornitura());

		String testo = new String(Files.readAllBytes(esempio.toPath()), "UTF-8");
		File errato = cartella.newFile();
		// Removing the supplier tax code makes schema validation fail. The method then returns
		// null and prints "VALIDATION ERROR" to standard output.
		Files.write(errato.toPath(), testo.replaceFirst("<CodiceFiscaleFornitore>.*</CodiceFiscaleFornitore>", "").getBytes("UTF-8"));
		PrintStream out = System.out;
		ByteArrayOutputStream stampa = new ByteArrayOutputStream();
		System.setOut(new PrintStream(stampa));
		try {
			assertNull(new IntestazioneUtility().getIntestazioneFromXSD(errato));
		} finally {
			System.setOut(out);
		}
		assertTrue(stampa.toString().contains("VALIDATION ERROR"));
	}

	@Test
	public void readXMLFileUtilityDaIntestazioneEContenuto() throws Exception {
		ReadXMLFileUtility lettura = new ReadXMLFileUtility(esempio);
		assertEquals("RSSMRA70A01H501S", lettura.getIntestazioneType().getCodiceFiscaleFornitore());
		assertEquals("DIC01", lettura.getContenutoType().getCodiceFornitura());
		assertNotNull(lettura.getFornitura());

		String testo = new String(Files.readAllBytes(esempio.toPath()), "UTF-8");
		File senzaFornitura = cartella.newFile();
		// (?s) lets .* span lines so the whole supply element is removed. The content is still
		// read and getFornitura is null.
		Files.write(senzaFornitura.toPath(), testo.replaceFirst("(?s)<Fornitura>.*</Fornitura>", "").getBytes("UTF-8"));
		lettura = new ReadXMLFileUtility(senzaFornitura);
		assertEquals("DIC01", lettura.getContenutoType().getCodiceFornitura());
		assertNull(lettura.getFornitura());

		File senzaFornitore = cartella.newFile();
		Files.write(senzaFornitore.toPath(), testo.replaceFirst("<CodiceFiscaleFornitore>.*</CodiceFiscaleFornitore>", "").getBytes("UTF-8"));
		// Without the supplier tax code, building or reading the message must throw
		// UnmarshalException.
		try {
			new ReadXMLFileUtility(senzaFornitore).getMessaggioType();
			fail();
		} catch (UnmarshalException e) {
		}
	}
}
