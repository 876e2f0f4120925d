/*
 * Checks FileCopy's three copy modes on a 100000-byte file of seeded random data whose first 12
 * bytes are a known ASCII header, plus the -1 result for a missing source. The steps in copie
 * share one source and one destination file and must run in order: a full copy, then a copy with
 * the header stripped, then a copy of that stripped file back onto the source with the header
 * prepended.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCopyTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	@Test
	public void copie() throws Exception {
		byte[] dati = new byte[100000];
		new Random(1).nextBytes(dati);
		// The header overwrites the first 12 random bytes, so the later steps can strip and
		// restore exactly those bytes.
		System.arraycopy("INTESTAZIONE".getBytes(), 0, dati, 0, 12);
		File sorgente = cartella.newFile();
		Files.write(sorgente.toPath(), dati);
		File destinazione = new File(cartella.getRoot(), "copia");
		FileCopy copia = new FileCopy(sorgente.getPath());

		assertEquals(0, copia.copyInto(destinazione.getPath()));
		assertArrayEquals(dati, Files.readAllBytes(destinazione.toPath()));

		// copyIntoGet must return the first 12 bytes as text and write only bytes 12 to 99999,
		// overwriting the earlier full copy.
		assertEquals("INTESTAZIONE", copia.copyIntoGet(destinazione.getPath(), 12));
		assertArrayEquals(Arrays.copyOfRange(dati, 12, dati.length), Files.readAllBytes(destinazione.toPath()));

		// The destination now holds only the stripped 99988 bytes, so prepending the 12 header
		// bytes while copying back must rebuild the original source contents.
		assertEquals(0, new FileCopy(destinazione.getPath()).copyIntoPut(sorgente.getPath(), "INTESTAZIONE".getBytes(), 12));
		assertArrayEquals(dati, Files.readAllBytes(sorgente.toPath()));
	}

	@Test
	public void sorgenteMancante() {
		FileCopy copia = new FileCopy(new File(cartella.getRoot(), "manca").getPath());
		String destinazione = new File(cartella.getRoot(), "copia").getPath();
		// A missing source makes copyInto and copyIntoPut return -1.
		assertEquals(-1, copia.copyInto(destinazione));
		assertEquals(-1, copia.copyIntoPut(destinazione, new byte[0], 0));
	}
}
