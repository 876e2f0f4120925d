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
   			File schemaFile = new File("common/telematico_v1.xsd");
   			if (schemaFile.exists()) {
   				SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
   				Schema schema = schemaFactory.newSchema(schemaFile);
   				unmarshaler.setSchema(schema); // validazione con xsd
   				unmarshaler.setEventHandler(this); // gestione eventi
   			}
   			else {
   				System.out.println(new StringBuilder("Schema common/telematico_v1.xsd non trovato. Impossibile validare il documento XML").toString());
   			}    
   			message.append("ESEGUITA.");
   			message.append(""); 	
   		}catch (JAXBException e) {
   			logMessage(e);
   		}catch (SAXException e) {
   			logMessage(e);
   		}    

   		// UNMARSHAL
   		try{
   			messaggio = (Messaggio)unmarshaler.unmarshal(file); // unmarshaling
   			IntestazioneType intestazioneType = messaggio.getIntestazione();
   			
   			if(intestazioneType != null){
   				intestazione = new GestioneIntestazioneXML();
   				intestazione.setSpazioServizioTelematico(intestazioneType.getSpazioServizioTelematico());
   				intestazione.setCodiceFiscaleFornitore(intestazioneType.getCodiceFiscaleFornitore());  			
   				ContenutoType contenutoType = messaggio.getContenuto();
   				if(contenutoType != null){ 
   					intestazione.setCodiceFornitura(contenutoType.getCodiceFornitura());
   				}
   			}else {
   				message.append(new StringBuilder("CodiceFornitura: ").append("         ").append(intestazione).append("\n").toString());		
   			}
   		}catch(JAXBException e){
   			logMessage(new StringBuilder("\tFile: ").append(file.getName()).append("\n").append(e.getMessage()).append("\n\n").toString());
   			return null;
   		}   
   		
   		message.append("\n");  		
   		logMessage(message.toString());  	
   		return intestazione;
   	}
       
    public boolean handleEvent(ValidationEvent event) {
        boolean retVal = event.getMessage() != null && event.getMessage().indexOf("Fornitura") >= 0;
        if(!retVal) {
            logMessage( new StringBuilder("VALIDATION ERROR: ").append(event.getMessage()).toString() );
        }       
        return retVal;
    }
       
    private void logMessage( Exception e ) {
        logMessage( new StringBuilder("************** ERROR 4: ").append(e.getMessage()).toString() );
     }
     
     private void logMessage( Throwable e ) {
         logMessage( new StringBuilder("************** ERROR 5: ").append(e.getMessage()).toString()  );
      }
     
      private void logMessage( String message ) {
          System.out.println( message );
       }
}
