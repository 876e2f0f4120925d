package talvalix.V9TJU000.utility;

import java.util.List;
import java.util.StringTokenizer;

/**
 * Holds the subject, representative and office code of one declaration, plus its position in the
 * XML file. Every field starts empty and the position starts at -1.
 */
public class GestioneFrontespizioXML {
	
	private String CodiceFiscaleSoggetto = "";
	private String CodiceCarica = "";                        
	private String CodiceFiscaleRappresentante = "";         
	private int Posizione = -1; //indica la posizione nel file xml di questa dichiarazione
	
	
	/**
	 * @return la posizione nel file xml di questa dichiarazione
	 */
	public int getPosizione() {
		return Posizione;
	}
	
	/**
	 * @param posizione : indica la posizione nel file xml di questa dichiarazione
	 */
	public void setPosizione(int posizione) {
		Posizione = posizione;
	}
	
	/**
	 * @return il campo di codice fiscale del soggetto
	 */
	public String getCodiceFiscaleSoggetto() {
		return CodiceFiscaleSoggetto;
	}
	
	/**
	 * @param codiceFiscaleSoggetto : il campo di codice fiscale del soggetto
	 */
	public void setCodiceFiscaleSoggetto(String codiceFiscaleSoggetto) {
		CodiceFiscaleSoggetto = codiceFiscaleSoggetto;
	}
	
	/**
	 * @return il codice della carica del rappresentante
	 */
	public String getCodiceCarica() {
		return CodiceCarica;
	}
	
	/**
	 * @param codiceCarica : il codice della carica del rappresentante
	 */
	public void setCodiceCarica(String codiceCarica) {
		CodiceCarica = codiceCarica;
	}
	
	/**
	 * @return il codice fiscale del rappresentante
	 */
	public String getCodiceFiscaleRappresentante() {
		return CodiceFiscaleRappresentante;
	}
	
	/**
	 * @param codiceFiscaleRappresentante : il codice fiscale del rappresentante
	 */
	public void setCodiceFiscaleRappresentante(String codiceFiscaleRappresentante) {
		CodiceFiscaleRappresentante =  codiceFiscaleRappresentante;
	} 
	
	 /**
	  * Crea una istanza della classe frontespizio a partire dalla lista 
	 * nella quale sono presenti le caratteristiche del frontespizio XML
	 * 
	 * @param info List
	 */
	public GestioneFrontespizioXML(Object info) {
		
		// The list constructor never sets the position, so it stays -1. A list of any size other
		// than 1 to 4 leaves all fields empty.
		List dati = (List) info;
		int max = dati.size();
		System.out.println("MAX < "+max+" > - < "+dati+" >");
		/**
		    nel caso in cui si ha solo 1 valore si ha il codfiscale del soggetto
		    se il valore e' 2 si ha formato fornitura e codfiscale soggetto
		    se il valore e' 3 si ha soggetto,carica,rappr
		    se il valore e' 4 si ha formato fornitura,codfiscale soggetto,rapp,carica 
		*/
		if(max == 1) {
			this.setCodiceFiscaleSoggetto((String) dati.get(0));
		}
		else if(max == 2){
				this.setCodiceFiscaleSoggetto((String) dati.get(1));
		}
		else if(max == 3) {
			// With three entries the order is subject, office, representative; with four it is
			// format, subject, representative, office.
			this.setCodiceFiscaleRappresentante((String) dati.get(2));
			this.setCodiceFiscaleSoggetto((String) dati.get(0));
			this.setCodiceCarica((String) dati.get(1));
		}
		else if (max == 4){
			this.setCodiceFiscaleSoggetto((String) dati.get(1));
			this.setCodiceFiscaleRappresentante((String) dati.get(2));
			this.setCodiceCarica((String) dati.get(3));
		}
		
	}
	
	/**
	 * Crea una istanza della classe essendo un oggetto di tipo GestioneFrontespizioXML
	 *e impostandone i vari campi vuoti 
	 *
	 */
	public GestioneFrontespizioXML() {}
	
	/**
	 * @param info : la stringa a separatori nella quale sono presenti in vari campi (separati da (;))le caratteristiche del frontespizio XML 
	 * nel caso la stringa sia vuota o nulla pone tutti i campi a empty string
	 * 
	 */
	public GestioneFrontespizioXML(String info) {
		
		StringTokenizer st;
		
		if (null==info || info.equals("")) {
			this.setPosizione(-1);
			this.setCodiceFiscaleSoggetto("");
			this.setCodiceCarica("");
			this.setCodiceFiscaleRappresentante("");
		} else {
			// The expected order is position;representative;office;subject. StringTokenizer drops
			// empty tokens, so "3;;X" yields only "3" and "X": the representative becomes "X" and
			// the office and subject become "".
			st = new StringTokenizer(info, ";");
				// A missing or non-numeric first token gives position -1; each later missing token
				// gives "".
				try {this.setPosizione(Integer.parseInt(st.nextToken()));} catch (Exception e) {this.setPosizione(-1);}
				try {this.setCodiceFiscaleRappresentante(st.nextToken());} catch (Exception e) {this.setCodiceFiscaleRappresentante("");}
				try {this.setCodiceCarica(st.nextToken());} catch (Exception e) {this.setCodiceCarica("");}
				try {this.setCodiceFiscaleSoggetto(st.nextToken());} catch (Exception e) {this.setCodiceFiscaleSoggetto("");}
		}
	 }
	
	
	
	 /**
	  * @return una stringa contenente tutti i campi della classe
	 */
	@Override
	public String toString() {
		String stringa;
		
		stringa = "|Posizione nel file xml: < "+this.Posizione+" >\n";
		stringa = stringa + "| CodiceFiscaleRappresentante: < "+ CodiceFiscaleRappresentante+" >\n";
		stringa = stringa + "| CodiceFiscaleSoggetto: < "+ CodiceFiscaleSoggetto+" >\n";
		stringa = stringa + "| CodiceCarica: < "+ CodiceCarica+" >\n|";
		return stringa;
	}
	
		
		/**
		 * Metodo ausiliario per la formattazione
		 * @param start : stringa la cui lunghezza viene sottratta a quella di info
		 * @param info : stringa di riferimento per la lunghezza
		 * @return una stringa di spazi, lunga quanto la differenza tra le lunghezze di info e start, con carattere | finale
		 */
		static String getBlank(String start,String info) {
			// If info is not longer than start, size is zero or negative and only "|" is returned.
			// Example: start "ab" and info "abcde" give three spaces followed by "|".
			int size = info.length()-start.length();
			char b= ' ';
			String blank = "";
			
			for(int i= 0; i< size; i++) {
				blank = blank + b;
			}
			
			
			return blank+"|";
		}
		
}
