package talvalix.V9TJU000.utility;

import java.util.List;

/**
 * Holds the header fields of a supply. SpazioUtente is read from the list only when esisteSU has
 * been set beforehand through setSU.
 */
public class GestioneIntestazioneXML {
	private String CodiceFornitura = null;
	private String TipoFornitore = null;
	private String CodiceFiscaleFornitore = null;
	private String SpazioUtente = null;
	private String SpazioServizioTelematico = null;
	private String SpazioServizioTelematicoSenzaHash = null;
	private String codiceFiscaleRappresentante = null;
	private String codiceCarica = null;
	private boolean esisteSST = false;
	private boolean esisteSU = false;
	
	/**
	 * @return restituisce true se l'Intestazione e' valida, false altrimenti
	 * 
	 * L'Intestazione e' valida se sono presenti sia il codice fiscale del fornitore sia il codice fornitura
	 */
	public boolean intestazioneValida(){
		boolean valida = true;
	
		// Only null counts as missing; an empty string still passes.
		if(this.getCodiceFiscaleFornitore() == null || this.getCodiceFornitura() == null){
			valida = false;
		}
	    return valida;
	}
	
	/**
	 * @see settare il parametro indicare se vi e' $spazioServizioTelematico nell'intestazione della fornitura
	 * 
	 * @return true se $spazioServizioTelematico esiste, false altrimenti
	 */
	public boolean esisteSST(){
		return this.esisteSST ;
	}

	/**
	 * @see settare il parametro indicare se vi e' $spazioServizioTelematico nell'intestazione della fornitura
	 * 
	 * @param esisteSSt : seguire il concetto descritto 
	 */
	public void setEsisteSST(boolean esisteSSt){
		this.esisteSST =  esisteSSt;
	}
	
	/**
	 * @return il campo $codiceFornitura dell'intestazione nel xml
	 */
	public String getCodiceFornitura() {
		return CodiceFornitura;
	}
	
	/**
	 * @param codiceFornitura : il campo $codiceFornitura dell'intestazione nel xml
	 */
	public void setCodiceFornitura(String codiceFornitura) {
		CodiceFornitura = codiceFornitura;
	}
	
	/**
	 * @return il campo $tipoFornitore dell'intestazione nel xml
	 */
	public String getTipoFornitore() {
		return TipoFornitore;
	}
	
	/** 
	 * @param tipoFornitore : il campo $tipoFornitore dell'intestazione nel xml
	 */
	public void setTipoFornitore(String tipoFornitore) {
		TipoFornitore = tipoFornitore;
	}
	
	/**
	 * @return il campo $codiceFiscaleFornitore dell'intestazione nel xml
	 */
	public String getCodiceFiscaleFornitore() {
		return CodiceFiscaleFornitore;
	}
	
	/**
	 * @param codiceFiscaleFornitore : il campo $codiceFiscaleFornitore dell'intestazione nel xml
	 */
	public void setCodiceFiscaleFornitore(String codiceFiscaleFornitore) {
		CodiceFiscaleFornitore = codiceFiscaleFornitore;
	}
	
	/**
	 * @return il campo $spazioServizioTelematico dell'intestazione nel xml
	 */
	public String getSpazioServizioTelematico() {
		
		
		return SpazioServizioTelematico;
		
	}
	
	/**
	 * @param spazioServizioTelematico : il campo $spazioServizioTelematico dell'intestazione nel xml
	 */
	public void setSpazioServizioTelematico(String spazioServizioTelematico) {
		System.out.println(">>>>> SET SPAZIO SERVIZIO TELEMATICO: "+spazioServizioTelematico);
		// Keeps esisteSST in step with the stored value: null clears it, anything else sets it.
		if(spazioServizioTelematico == null){
			this.SpazioServizioTelematico = null ;
			esisteSST = false;
		}
		else{
			this.SpazioServizioTelematico = spazioServizioTelematico;
			esisteSST = true;
		}
		System.out.println(">>>>> SPAZIO SERVIZIO TELEMATICO - esisteSST: "+esisteSST);
	}
	
	/**
	 * @return il campo $spazioUtente dell'intestazione nel xml
	 */
	private String getSpazioUtente() {
		return SpazioUtente;
	}
	
	/**
	 * @param spazioUtente : il campo $spazioUtente dell'intestazione nel xml
	 */
	private void setSpazioUtente(String spazioUtente) {
		SpazioUtente = spazioUtente;
	}
	
	/**
	 * Imposta i dati presi dalla list nei vari campi della classe essendo un oggetto di tipo GestioneIntestazioneXML
	 * @param codiceFornitura
	 * @param dati : List i valori nei quale sono presenti i valori che corrispondono ai campi necessari 
	 */
	public void impostaDati(String codiceFornitura,List dati) {
		int size;
		if(dati == null) {
			new XMLException();
		}
		else {
			size = dati.size();
			
			// Only a two-entry list is applied. The supply code is stored first because the
			// two-entry branch of impostaDati(List) does not set it. Any other size, and a null
			// list, leaves every field unchanged.
			if(size == 2) {
				this.setCodiceFornitura(codiceFornitura);
				this.impostaDati(dati);
			} 
		}
	}
	
	/**
	 * Imposta i dati presi dalla lista nei vari campi della classe essendo un oggetto di tipo GestioneIntestazioneXML
	 * @param dati
	 */
	public void impostaDati(List dati) {
		int size;
		if(dati == null) {
			new XMLException();
		}
		else {
			size = dati.size();
			// esisteSU is checked before the size, so with it set the list needs at least four
			// entries; a fifth, if present, is the telematic service space.
			if(this.getEsisteSU()) {
				this.setCodiceFornitura((String) dati.get(0));
				this.setTipoFornitore((String) dati.get(1));
				this.setCodiceFiscaleFornitore((String) dati.get(2));
				this.setSpazioUtente((String) dati.get(3));
				try { 
						this.setSpazioServizioTelematico((String) dati.get(4));
						this.setEsisteSST(true);
				} 
				catch (Exception e) {
						this.setEsisteSST(false);
				}
			} else if (size == 2) {//controllo perchene abbiamo solo 2 il codiceFornitore e il spazioServizioTelematico
				// In the two-entry form index 0 is the supplier's tax code, not the supply code.
				this.setCodiceFiscaleFornitore((String) dati.get(0));
				try { 
						this.setSpazioServizioTelematico((String) dati.get(1));
						this.setEsisteSST(true);
				} 
				catch (Exception e) {
						this.setEsisteSST(false);
				}
			} else if(size >= 3) {
				
				// Three or more entries: supply code, supplier type, supplier tax code, then an
				// optional telematic service space at index 3. Entries past index 3 are ignored,
				// and lists of fewer than two entries set nothing.
				this.setCodiceFornitura((String) dati.get(0));
				this.setTipoFornitore((String) dati.get(1));
				this.setCodiceFiscaleFornitore((String) dati.get(2));
				try { 
						this.setSpazioServizioTelematico((String) dati.get(3));
						this.setEsisteSST(true);
				} 
				catch (Exception e) {
						this.setEsisteSST(false);
				}
			} else {
				new XMLException();
			}
		}
	}
	
	
	/**
	 * @return restituisce tutti i campi sotto forma di stringa  separati da virgola
	 */
	@Override
	public String toString() {
		String toS;
		
		// This order puts the tax code before the supplier type, unlike the list order. Null
		// fields among the first three print as "null", and an empty or null user space or
		// telematic space is left out. With supply code "A", type "B", tax code "C" and no spaces,
		// the result is "A,C,B".
		toS = CodiceFornitura+","+CodiceFiscaleFornitore+","+TipoFornitore;
		if(SpazioUtente != null && !SpazioUtente.equals(""))
			toS = toS + "," + SpazioUtente;
		if(SpazioServizioTelematico != null && !SpazioServizioTelematico.equals(""))
			toS = toS + "," + SpazioServizioTelematico;
		
		return toS;
	}
	
	/**
	 * @see attiva il parametro esisteSU (che specifica che  $spazioUtent di Intestazione ha valore true
	 * 
	 */
	public void setSU(){
		this.esisteSU = true;
	}
	
	/**
	 * @return true se e' presente $spazioUtent in Intestazione; false altrimenti
	 */
	public boolean getEsisteSU(){
		return esisteSU;
	}

	/**
	 * @return  restituisce il codice fiscale del rappresentante
	 */
	public String getCodiceFiscaleRappresentante() {
		return codiceFiscaleRappresentante;
	}

	/**
	 * @param
	 *	propone di settare il codice fiscale ddel rappresentante 
	 */
	public void setCodiceFiscaleRappresentante(String codiceFiscaleRappresentante) {
		this.codiceFiscaleRappresentante = codiceFiscaleRappresentante;
	}

	/**
	 * @return Restituisce il codice della carica
	 */
	public String getCodiceCarica() {
		return codiceCarica;
	}

	/**
	 * Serve per settare il codice della carica
	 * 
	 * 
	 */
	public void setCodiceCarica(String codiceCarica) {
		this.codiceCarica = codiceCarica;
	}
	
	/**
	 * @param nuovoHash
	 * @return lo SpazioServizioTelematico con il codice hash impostato a nuovoHash; se lo spazio
	 * manca o l'intestazione non e' valida restituisce il valore memorizzato in precedenza
	 */
	public String getSpazioServizioTelematicoConNuovoHash(String nuovoHash){
		System.out.println("Calcolo getSpazioServizioTelematico\n"
    			+ "SpazioServizioTelematico: "+this.SpazioServizioTelematico+"\n"
    			+ "esisteSST: "+this.esisteSST+"\n"
    			+ "hash: "+nuovoHash+"\n"
    			+ "intestazioneValida: "+this.intestazioneValida()
    			);
		// The rebuilt value is cached in SpazioServizioTelematicoSenzaHash. When the space is null
		// or the header is invalid, the last cached value is returned, which is null if none was
		// ever built.
		if (null!=this.SpazioServizioTelematico && this.intestazioneValida()) {
			GestioneSpazioServizioTelematicoXML gSST = new GestioneSpazioServizioTelematicoXML(this.SpazioServizioTelematico);
			gSST.setHASHCODE_N(nuovoHash);
			this.SpazioServizioTelematicoSenzaHash  = gSST.toString();
		}
		return this.SpazioServizioTelematicoSenzaHash;
	}
	/**
	 * @Effects memorizza la stringa SpazioServizioTelematicoSenzaHash impostando il codice hash
	 * predefinito di GestioneSpazioServizioTelematicoXML
	 * @return
	 */
	public String getSpazioServizioTelematicoSenzaHash(){
		System.out.println("Calcolo getSpazioServizioTelematicoSenzaHash\n"
    			+ "SpazioServizioTelematico: "+this.SpazioServizioTelematico+"\n"
    			+ "esisteSST: "+this.esisteSST+"\n"
    			+ "intestazioneValida: "+this.intestazioneValida()
    			);
		
		// Uses the default hash constant, overwriting any value cached by an earlier call with a
		// different hash.
		return this.getSpazioServizioTelematicoConNuovoHash(GestioneSpazioServizioTelematicoXML.HASHCODE);
	}
	
}
