/*
 * Declares, with no implementation, the reading, writing and query operations an XML file handler
 * must supply; results come back as raw LinkedList, HashMap and Vector types, so callers must cast
 * the elements themselves.
 */
package talvalix.V9TJU000.utility;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

public interface ReadXMLFileSaxInterface  	{

	/*
	 * MODALITA' DI LETTURA FILE XML
	 */
	public LinkedList getListaFrontespizio(Object info);

	/*
	 * Metodi che utilizziamo per scrivere
	 */
	public void editFornitura(Object dichiarazione, String codiceFornitura, String fileRiferimento);
	
	public void creaFile(String nameFileArchivio, String nameFileRiferimento);
	
	public LinkedList creaTMP(LinkedList modelli);

	public LinkedList creaTMP_SCE(LinkedList modelli);
	
	public void print();	

	/*
	 * getIntestazione: utilizza la classe GestioneIntestazioneXML
	 */
	public void leggiIntestazione() throws XMLException;
	/**
	 * Unlike leggiIntestazione, this getter declares no XMLException, so callers need no handler
	 * here.
	 */
	public GestioneIntestazioneXML getIntestazione();
	/*
	 * Get di SpazioServizioTelematico
	 */
	public HashMap getHMInfoSpazioServizioTelematico(String tmpSST);
	/**
	 * Takes the same string as the HashMap variant above but returns a LinkedList; both leave the
	 * parsing to the implementation.
	 */
	public LinkedList getInfoSpazioServizioTelematico(String tmpSST);

	public boolean isXML();

	public int sizeDich(Object dichiarazione);

	public LinkedList getFrontespizio(String codiceFornitura);


	public boolean absoluteXML();
	
	/*
	 * XML Feedback
	 */
	public void cleanXMLFeedback();

	public Vector executeXPathQuery();

	public LinkedList creaTMP2(LinkedList lista);


	public Vector getInfoXP(String filePath);
	
	public int getSize();
	
	public boolean createFile();
	
	public boolean deleteFile(String nameFile);
	

}
