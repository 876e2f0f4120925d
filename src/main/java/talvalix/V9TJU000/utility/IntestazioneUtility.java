/*
 * Reads a telematic message XML file through JAXB and returns its supplier header data, or null
 * when unmarshalling fails. When common/telematico_v1.xsd exists, the unmarshaller validates
 * against it and passes each validation event to handleEvent, which decides whether reading goes
 * on. The header's service space and supplier tax code, plus the content's CodiceFornitura, are
 * copied into a GestioneIntestazioneXML, and the collected progress text is printed at the end.
 */
package talvalix.V9TJU000.utility;

import it.gov.telrelio.specifichetecniche.telent.v1.ContenutoType;
import it.gov.telrelio.specifichetecniche.telent.v1.IntestazioneType;
import it.gov.telrelio.specifichetecniche.telent.v1.Messaggio;

import java.io.File;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class IntestazioneUtility 		implements 		ValidationEventHandler {
	
   	public GestioneIntestazioneXML getIntestazioneFromXSD(File file){
   		GestioneIntestazioneXML intestazione 	= null;   		
   		Messaggio messaggio 					= null;
   		StringBuffer message 					= new StringBuffer("");
   		Unmarshaller unmarshaler 				= null;

   		// INIZIALIZZAZIONE
   		try {
   			message.append("INIZIALIZZAZIONE... \n");
   			JAXBContext jc = JAXBContext.newInstance("it.gov.telrelio.specifichetecniche.telent.v1");
   			unmarshaler = jc.createUnmarshaller();
   			// Relative path, resolved against the process working directory; without the file the
   			// document is read unvalidated.
   			File schemaFile = new File("common/telematico_v1.xsd");
   			if (schemaFile.exists()) {
   				SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
   				Schema schema = schemaFactory.newSchema(schemaFile);
   				unmarshaler.setSchema(schema); // validazione con xsd
   				// This handler replaces the default one, so every validation event goes through
   				// handleEvent.
   				unmarshaler.setEventHandler(this); // gestione eventi
   			}
   			else {
   				System.out.println("Schema common/telematico_v1.xsd non trovato. Impossibile validare il documento XML");
   			}    
   			message.append("ESEGUITA.");
   		}catch (JAXBException e) {
   			logMessage(e);
   		}catch (SAXException e) {
   			logMessage(e);
   		}    

   		// UNMARSHAL
   		try{
   			// A validation event rejected by handleEvent surfaces here as a JAXBException, so the
   			// method returns null without printing the collected progress text.
   			messaggio = (Messaggio)unmarshaler.unmarshal(file); // unmarshaling
   			IntestazioneType intestazioneType = messaggio.getIntestazione();
   			
   			// With no header the result stays null even when a Contenuto is present.
   			if(intestazioneType != null){
   				intestazione = new GestioneIntestazioneXML();
   				intestazione.setSpazioServizioTelematico(intestazioneType.getSpazioServizioTelematico());
   				intestazione.setCodiceFiscaleFornitore(intestazioneType.getCodiceFiscaleFornitore());  			
   				ContenutoType contenutoType = messaggio.getContenuto();
   				if(contenutoType != null){ 
   					intestazione.setCodiceFornitura(contenutoType.getCodiceFornitura());
   				}
   			}else {
   				message.append("CodiceFornitura:          " + intestazione + "\n");		
   			}
   		}catch(JAXBException e){
   			logMessage("\tFile: " + file.getName() + "\n" + e.getMessage() + "\n\n");
   			return null;
   		}   
   		
   		message.append("\n");  		
   		logMessage(message.toString());  	
   		return intestazione;
   	}
       
    /**
     * Returning true lets JAXB continue and false aborts the read. Only messages containing the
     * case-sensitive text "Fornitura" are tolerated, silently; any other, including a null
     * message, is printed and aborts. A message about CodiceFiscaleFornitore does not match,
     * because Fornitore differs from Fornitura.
     */
    public boolean handleEvent(ValidationEvent event) {
        boolean retVal = event.getMessage() != null && event.getMessage().indexOf("Fornitura") >= 0;
        if(!retVal) {
            logMessage( "VALIDATION ERROR: " + event.getMessage() );
        }       
        return retVal;
    }
       
    /**
     * Java picks this overload for any Exception as the more specific type, so only non-Exception
     * Throwables reach the ERROR 5 variant.
     */
    private void logMessage( Exception e ) {
        logMessage( "************** ERROR 4: " + e.getMessage() );
     }
     
     private void logMessage( Throwable e ) {
         logMessage( "************** ERROR 5: " + e.getMessage() );
      }
     
      private void logMessage( String message ) {
          System.out.println( message );
       }
}
