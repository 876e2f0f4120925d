/*
 * Holds a 91-character fixed-width record split into nine text fields, kept both in instance
 * fields and in a map keyed by position 0 to 8. The string constructor cuts the record at fixed
 * offsets and checks five fields as integers. A wrong length or a failed check leaves every field
 * as blanks of its own width. Each setter writes the field and its map entry together, and
 * toString rebuilds the record by joining the map entries in key order.
 */
package talvalix.V9TJU000.utility;

import java.util.HashMap;

public class GestioneSpazioServizioTelematicoXML {

	/**
	 * Maps each field's position, 0 to 8, to its text; toString walks the keys from 0 up to size
	 * minus 1, so the keys must stay consecutive.
	 */
	private HashMap infoSST = null;

	/**
	 * Blank defaults as wide as each field; the nine widths 6+8+1+8+10+25+31+1+1 add up to 91, the
	 * length the parsing constructor requires, while the 200-blank constant has no map position.
	 */
	public final static String VERSIONE_MODULO_CONTROLLO;
	public final static String DATA_MODULO_CONTROLLO;
	public final static String FLAG_HASH;
	public final static String HASHCODE;
	public final static String PINCODE;
	public final static String HASH_AUTENTICA;
	public final static String CODICE_APPLICAZIONE;
	public final static String FLAG_CONTROLLO;
	public final static String FLAG_COMPILAZIONE;
	public final static String SPAZIO_SERVIZIO_TELEMATICO;

	static{
		VERSIONE_MODULO_CONTROLLO = addSpace(6);
		DATA_MODULO_CONTROLLO = addSpace(8);
		FLAG_HASH = addSpace(1);
		HASHCODE = addSpace(8);
		PINCODE = addSpace(10);
		HASH_AUTENTICA = addSpace(25);
		CODICE_APPLICAZIONE = addSpace(31);
		FLAG_CONTROLLO = addSpace(1);
		FLAG_COMPILAZIONE = addSpace(1);
		SPAZIO_SERVIZIO_TELEMATICO = addSpace(200);
	}

	/**
	 * Builds a string of size blanks by repeated appending; a size of zero or less yields an empty
	 * string.
	 */
	private static String addSpace(int size){
		String SPACE_VALUE_STRING = "";
		for(int i=0 ; i < size; i++){
			SPACE_VALUE_STRING += " ";
		}	
		return SPACE_VALUE_STRING;
	}

	/**
	 * Null until a setter runs; while null, each getter falls back to the matching blank constant.
	 */
	private	String				VERSIONE_MODULO_CONTROLLO_N 	= null;
	private	String				DATA_MODULO_CONTROLLO_N 		= null;
	private	String				FLAG_HASH_N 					= null;
	private	String				HASHCODE_N 					= null;
	private	String				PINCODE_N 						= null;
	private	String				HASH_AUTENTICA_N 				= null;
	private	String				CODICE_APPLICAZIONE_N 		= null;
	private	String				FLAG_CONTROLLO_N 				= null;
	private	String				FLAG_COMPILAZIONE_N 			= null;

	/**
	 * Fills only the map with blanks and leaves the fields null, so the getters return the blank
	 * constants and toString gives 91 spaces.
	 */
	public GestioneSpazioServizioTelematicoXML(){
		// Costruttore vuoto
		infoSST = new HashMap();

		infoSST.put(new Integer(0),VERSIONE_MODULO_CONTROLLO);
		infoSST.put(new Integer(1),DATA_MODULO_CONTROLLO);
		infoSST.put(new Integer(2),FLAG_HASH);
		infoSST.put(new Integer(3),HASHCODE);
		infoSST.put(new Integer(4),PINCODE);
		infoSST.put(new Integer(5),HASH_AUTENTICA);
		infoSST.put(new Integer(6),CODICE_APPLICAZIONE);
		infoSST.put(new Integer(7),FLAG_CONTROLLO);
		infoSST.put(new Integer(8),FLAG_COMPILAZIONE);
	}

	public GestioneSpazioServizioTelematicoXML(String sst){
		// Costruttore che scompone lo spazio servizio telematico di 91 caratteri
		infoSST = new HashMap();

		// Only an exact length of 91 is parsed; null, or a 90- or 92-character input, goes
		// straight to the all-blank state.
		if(sst!=null && sst.length()==91){

			// Each step moves start to the previous end and adds the field width, giving the
			// slices 0-6, 6-14, 14-15, 15-23, 23-33, 33-58, 58-89, 89-90 and 90-91.
			int start = 0;
			int end	  = 6;
			String subSST = "";
			try{
				subSST = sst.substring(start,end);		
				// The parsed value is discarded; parseInt serves only as a check that throws
				// NumberFormatException on text that is not an integer, blanks included, which
				// sends control to the catch.
				Integer.parseInt(subSST);
				infoSST.put(new Integer(0),subSST);
				setVERSIONE_MODULO_CONTROLLO_N(subSST);

				start 	= 	end;
				end 	=	end+8;
				subSST = sst.substring(start,end);		
				Integer.parseInt(subSST);
				infoSST.put(new Integer(1),subSST);
				setDATA_MODULO_CONTROLLO_N(subSST);

				start 	= 	end;
				end 	=	end+1;
				subSST = sst.substring(start,end);		
				Integer.parseInt(subSST);
				// No explicit put comes before this setter, but the setter itself stores key 2.
				setFLAG_HASH_N(subSST);

				start 	= 	end;
				end 	=	end+8;
				// The hash code and PIN slices are taken as they are, with no numeric check.
				subSST = sst.substring(start,end);
				setHASHCODE_N(subSST);

				start 	= 	end;
				end 	=	end+10;
				subSST = sst.substring(start,end);		
				setPINCODE_N(subSST);

				start 	= 	end;
				end 	=	end+25;
				subSST = sst.substring(start,end);		
				infoSST.put(new Integer(5),subSST);
				setHASH_AUTENTICA_N(subSST);	

				start 	= 	end;
				end 	=	end+31;
				subSST = sst.substring(start,end);		
				infoSST.put(new Integer(6),subSST);
				setCODICE_APPLICAZIONE_N(subSST);	

				start 	= 	end;
				end 	=	end+1;
				subSST = sst.substring(start,end);		
				Integer.parseInt(subSST);
				infoSST.put(new Integer(7),subSST);	
				setFLAG_CONTROLLO_N(subSST);

				start 	= 	end;
				end 	=	end+1;
				subSST = sst.substring(start,end);		
				Integer.parseInt(subSST);
				infoSST.put(new Integer(8),subSST);		
				setFLAG_COMPILAZIONE_N(subSST);
			}catch(Exception e){
				setVERSIONE_MODULO_CONTROLLO_N(VERSIONE_MODULO_CONTROLLO);
				setFLAG_COMPILAZIONE_N(FLAG_COMPILAZIONE);
				setDATA_MODULO_CONTROLLO_N(DATA_MODULO_CONTROLLO);
				setFLAG_HASH_N(FLAG_HASH);
				setHASHCODE_N(HASHCODE);
				setPINCODE_N(PINCODE);
				setHASH_AUTENTICA_N(HASH_AUTENTICA);
				setCODICE_APPLICAZIONE_N(CODICE_APPLICAZIONE);
				setFLAG_CONTROLLO_N(FLAG_CONTROLLO);
			}

		}else{
			setVERSIONE_MODULO_CONTROLLO_N(VERSIONE_MODULO_CONTROLLO);
			setFLAG_COMPILAZIONE_N(FLAG_COMPILAZIONE);
			setDATA_MODULO_CONTROLLO_N(DATA_MODULO_CONTROLLO);
			setFLAG_HASH_N(FLAG_HASH);
			setHASHCODE_N(HASHCODE);
			setPINCODE_N(PINCODE);
			setHASH_AUTENTICA_N(HASH_AUTENTICA);
			setCODICE_APPLICAZIONE_N(CODICE_APPLICAZIONE);
			setFLAG_CONTROLLO_N(FLAG_CONTROLLO);
		}	
	}
	//------------------------------------------
	public String getVERSIONE_MODULO_CONTROLLO_N() {
		if(VERSIONE_MODULO_CONTROLLO_N!=null){
			return VERSIONE_MODULO_CONTROLLO_N;
		}
		return VERSIONE_MODULO_CONTROLLO;
	}
	/**
	 * Keeps map key 0 and the field in step; the width is not checked, so a value other than 6
	 * characters long shifts every later field in toString.
	 */
	public void setVERSIONE_MODULO_CONTROLLO_N(String versioneModuloControlloN) {
		infoSST.put(new Integer(0),versioneModuloControlloN);
		VERSIONE_MODULO_CONTROLLO_N = versioneModuloControlloN;
	}
	//------------------------------------------
	public String getDATA_MODULO_CONTROLLO_N() {
		if(DATA_MODULO_CONTROLLO_N!=null){
			return DATA_MODULO_CONTROLLO_N;
		}
		return DATA_MODULO_CONTROLLO;
	}
	public void setDATA_MODULO_CONTROLLO_N(String dataModuloControlloN) {
		infoSST.put(new Integer(1),dataModuloControlloN);
		DATA_MODULO_CONTROLLO_N = dataModuloControlloN;
	}
	//------------------------------------------
	public String getFLAG_HASH_N() {
		if(FLAG_HASH_N!=null){
			return FLAG_HASH_N;
		}
		return FLAG_HASH;
	}
	public void setFLAG_HASH_N(String flagHashN) {
		infoSST.put(new Integer(2),flagHashN);
		FLAG_HASH_N = flagHashN;
	}
	//------------------------------------------
	public String getHASHCODE_N() {
		if(HASHCODE_N!=null){
			return HASHCODE_N;
		}
		return HASHCODE;
	}
	public void setHASHCODE_N(String hashcodeN) {
		infoSST.put(new Integer(3),hashcodeN);
		HASHCODE_N = hashcodeN;
	}
	//------------------------------------------
	public String getPINCODE_N() {
		if(PINCODE_N!=null){
			return PINCODE_N;
		}
		return PINCODE;
	}
	public void setPINCODE_N(String pincodeN) {
		infoSST.put(new Integer(4),pincodeN);
		PINCODE_N = pincodeN;
	}
	//------------------------------------------
	public String getHASH_AUTENTICA_N() {
		if(HASH_AUTENTICA_N!=null){
			return HASH_AUTENTICA_N;
		}
		return HASH_AUTENTICA;
	}
	public void setHASH_AUTENTICA_N(String hashAutenticaN) {
		infoSST.put(new Integer(5),hashAutenticaN);
		HASH_AUTENTICA_N = hashAutenticaN;
	}
	//------------------------------------------
	public String getCODICE_APPLICAZIONE_N() {
		if(CODICE_APPLICAZIONE_N!=null){
			return CODICE_APPLICAZIONE_N;
		}
		return CODICE_APPLICAZIONE;
	}
	public void setCODICE_APPLICAZIONE_N(String codiceApplicazioneN) {
		infoSST.put(new Integer(6),codiceApplicazioneN);
		CODICE_APPLICAZIONE_N = codiceApplicazioneN;
	}
	//------------------------------------------
	public String getFLAG_CONTROLLO_N() {
		if(FLAG_CONTROLLO_N!=null){
			return FLAG_CONTROLLO_N;
		}
		return FLAG_CONTROLLO;
	}
	public void setFLAG_CONTROLLO_N(String flagControlloN) {
		infoSST.put(new Integer(7),flagControlloN);
		FLAG_CONTROLLO_N = flagControlloN;
	}
	//------------------------------------------
	public String getFLAG_COMPILAZIONE_N() {
		if(FLAG_COMPILAZIONE_N!=null){
			return FLAG_COMPILAZIONE_N;
		}
		return FLAG_COMPILAZIONE;
	}

	public void setFLAG_COMPILAZIONE_N(String flagCompilazioneN) {
		infoSST.put(new Integer(8),flagCompilazioneN);
		FLAG_COMPILAZIONE_N = flagCompilazioneN;
	}
	//------------------------------------------

	public HashMap getInfoSST() {
		// Returns the live map, not a copy, so a caller's changes reach toString and the stored
		// entries.
		if(infoSST!=null || infoSST.size()>0){
			return infoSST;
		}else{
			return new HashMap();
		}

	}

	public String toString(){
		String toString = "";

		// Joins the entries for keys 0 to size minus 1 in order; a null entry appends the text
		// null through string concatenation.
		for(int i=0; i< infoSST.size(); i++){
			String tmp = (String) infoSST.get(new Integer(i));
			toString += tmp;
		}
		return toString;
	}

}
