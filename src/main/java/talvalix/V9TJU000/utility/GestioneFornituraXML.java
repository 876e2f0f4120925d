/*
 * Groups a header part and a declaration part into one object. The constructor creates both, so
 * the getters return non-null objects until a setter replaces one, possibly with null.
 */
package talvalix.V9TJU000.utility;

public class GestioneFornituraXML {//contiene integestazionexml e frontexml
	private GestioneIntestazioneXML intestazione = null;
	private GestioneFrontespizioXML dichiarazione = null;
	
	
	public GestioneIntestazioneXML getIntestazione() {
		return intestazione;
	}
	
	public void setIntestazione(GestioneIntestazioneXML intestazione) {
		this.intestazione = intestazione;
	}
	
	public GestioneFrontespizioXML getDichiarazione() {
		return dichiarazione;
	}
	
	public void setDichiarazione(GestioneFrontespizioXML dichiarazione) {
		this.dichiarazione = dichiarazione;
	}
	
	/**
	 * Crea una istanza della classe essendo un oggetto di tipo GestioneFornituraXML 
	 *
	 */
	public GestioneFornituraXML() {
		// Creating both parts eagerly lets callers fill them through the getters without null
		// checks.
		intestazione = new GestioneIntestazioneXML();
		dichiarazione = new GestioneFrontespizioXML();
	}
}
