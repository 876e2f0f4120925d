/*
 * Stamps a CRC32 checksum into the SpazioServizioTelematico block of an XML file after refreshing
 * that block's version, date and flag fields. The constructor runs startUP at once. startUP loads
 * the header, rebuilds the block, requires it to stay 91 characters long, and then hashes the file
 * text with the new block (minus its hash) in place. leggiFile splits the file into the text
 * before the block's content, the content itself and the text after it, so the new block can be
 * spliced back between the two outer parts.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.CRC32;

public class HashCodeManagerXML implements HashCodeManagerXMLInterface {

	/**
	 * Without the leading "<", indexOf finds the first occurrence of either the opening or the
	 * closing tag; normally that is the opening one.
	 */
	private static final String TAG_SST = "SpazioServizioTelematico>";

	private String fileName;
	private int flagControllo;
	private int flagCompilazione;
	private String versioneModuloControllo;
	private String dataModuloControllo;
	/**
	 * Starts false, so the startUP call made inside the constructor never writes; call
	 * setEnabledWriting("S") and then startUP again to save the file.
	 */
	private boolean enabledWriting = false;
	private GestioneIntestazioneXML intestazione = null;

	public HashCodeManagerXML(String fileName, int flagControllo, int flagCompilazione, String versioneModuloControllo, String dataModuloControllo) {
		this.fileName = fileName;
		this.flagControllo = flagControllo;
		this.flagCompilazione = flagCompilazione;
		this.versioneModuloControllo = versioneModuloControllo;
		this.dataModuloControllo = dataModuloControllo;
		System.out.println("Nuovo SpazioServizioTelematico: " + startUP());
	}

	public String startUP() {
		if (leggiIntestazione() != 0) {
			return null;
		}
		GestioneSpazioServizioTelematicoXML sst = new GestioneSpazioServizioTelematicoXML(intestazione.getSpazioServizioTelematico());
		sst.setVERSIONE_MODULO_CONTROLLO_N(versioneModuloControllo);
		sst.setDATA_MODULO_CONTROLLO_N(dataModuloControllo);
		sst.setFLAG_HASH_N("1");
		sst.setFLAG_CONTROLLO_N(String.valueOf(flagControllo));
		sst.setFLAG_COMPILAZIONE_N(String.valueOf(flagCompilazione));
		if (!verificaLunghezzaSST(sst.toString())) {
			return null;
		}
		// Must come before computeHash, which hashes the block held by intestazione together with
		// the surrounding file text read from disk.
		intestazione.setSpazioServizioTelematico(sst.toString());
		String nuovoSST = intestazione.getSpazioServizioTelematicoConNuovoHash(computeHash());
		if (enabledWriting) {
			try {
				String[] parti = leggiFile();
				FileOutputStream fout = new FileOutputStream(fileName);
				// ISO-8859-1 maps each char to one byte, the same charset leggiFile reads with, so
				// the untouched parts round-trip byte for byte.
				fout.write((parti[0] + nuovoSST + parti[2]).getBytes(StandardCharsets.ISO_8859_1));
				fout.close();
			} catch (IOException e) {
				System.out.println("Errore nella scrittura del file: " + e.getMessage());
				return null;
			}
		}
		return nuovoSST;
	}

	public int leggiIntestazione() {
		intestazione = new IntestazioneUtility().getIntestazioneFromXSD(new File(fileName));
		if (intestazione != null && intestazione.intestazioneValida()) {
			return 0;
		}
		return -1;
	}

	public GestioneIntestazioneXML getIntestazione() throws XMLException {
		if (intestazione == null) {
			leggiIntestazione();
		}
		// leggiIntestazione can leave the field null, so it is checked again.
		if (intestazione == null) {
			throw new XMLException("Intestazione non presente nel file " + fileName);
		}
		return intestazione;
	}

	public String computeHash() {
		try {
			String sstSenzaHash = getIntestazione().getSpazioServizioTelematicoSenzaHash();
			String[] parti = leggiFile();
			return encryptHash(parti[0] + sstSenzaHash + parti[2]);
		} catch (Exception e) {
			System.out.println("Errore nel calcolo dell'hash: " + e.getMessage());
			return null;
		}
	}

	public String readHash() {
		return leggiSST().getHASHCODE_N();
	}

	public String encryptHash(String string) {
		CRC32 crc = new CRC32();
		crc.update(string.getBytes(StandardCharsets.ISO_8859_1));
		// Zero-padded uppercase hex, e.g. a CRC of 0x1A2B gives "00001A2B".
		return String.format("%08X", crc.getValue());
	}

	public void setEnabledWriting(String writing) {
		// Any other value, including null, turns writing off.
		enabledWriting = "S".equals(writing);
	}

	public boolean verificaLunghezzaSST(String sst) {
		return sst != null && sst.length() == 91;
	}

	public String readFlagInternet() {
		if (leggiSST().getPINCODE_N().trim().length() > 0) {
			return "1";
		}
		return "0";
	}

	/**
	 * @return il testo del file diviso in: cio' che precede il contenuto di SpazioServizioTelematico,
	 * il contenuto, cio' che lo segue
	 */
	private String[] leggiFile() throws IOException {
		String testo = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.ISO_8859_1);
		// If the tag is absent, indexOf returns -1 and inizio becomes 24.
		int inizio = testo.indexOf(TAG_SST) + TAG_SST.length();
		// With no "</" after inizio, fine is -1 and substring throws.
		int fine = testo.indexOf("</", inizio);
		return new String[] { testo.substring(0, inizio), testo.substring(inizio, fine), testo.substring(fine) };
	}

	private GestioneSpazioServizioTelematicoXML leggiSST() {
		String sst = null;
		try {
			sst = leggiFile()[1];
		} catch (Exception e) {
			System.out.println("Errore nella lettura del file: " + e.getMessage());
		}
		return new GestioneSpazioServizioTelematicoXML(sst);
	}
}
