/*
 * Reads one XML file into a Messaggio tree with JAXB and caches it, so later calls reuse the first
 * parse. Schema validation runs only when common/telematico_v1.xsd exists, and this object then
 * judges each validation event. The header, content and Fornitura accessors all go through
 * getMessaggioType.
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
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ReadXMLFileUtility implements ValidationEventHandler {

	private File file;
	/**
	 * Stays null until an unmarshal succeeds, so a failed parse is attempted again on the next
	 * call.
	 */
	private	Messaggio messaggio;

	public ReadXMLFileUtility(String fileName) {
		this.file = new File(fileName);
	}

	public ReadXMLFileUtility(File file) {
		this.file = file;
	}

	public Messaggio getMessaggioType()
	throws JAXBException, SAXException {
		if (messaggio == null) {
			Unmarshaller unmarshaler = null;
			JAXBContext jc = JAXBContext.newInstance("it.gov.telrelio.specifichetecniche.telent.v1");
			unmarshaler = jc.createUnmarshaller();
			// This relative path resolves against the process working directory, not the folder of
			// the input file.
			File schemaFile = new File("common/telematico_v1.xsd");
			if (schemaFile.exists()) {
				SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				Schema schema = schemaFactory.newSchema(schemaFile);
				unmarshaler.setSchema(schema);
				// Without the schema no handler is set here and no schema validation takes place.
				unmarshaler.setEventHandler(this);
			} else {
				System.out.println("Schema common/telematico_v1.xsd non trovato. Impossibile validare il documento XML");
			}
			// parse with external entities disabled
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);
			XMLReader reader;
			try {
				parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				reader = parserFactory.newSAXParser().getXMLReader();
			} catch (ParserConfigurationException e) {
				throw new JAXBException(e);
			}
			// The file is read through the configured XMLReader rather than passed directly, so
			// the disabled entity features apply.
			messaggio = (Messaggio) unmarshaler.unmarshal(new SAXSource(reader, new InputSource(file.toURI().toString())));
		}
		return messaggio;
	}
	
	public IntestazioneType getIntestazioneType()
	throws JAXBException, SAXException {
		return getMessaggioType().getIntestazione();
	}

	// events whose message mentions "Fornitura" are tolerated, all others are reported
	public boolean handleEvent(ValidationEvent event) {
		boolean retVal = false;
		if(event.getMessage()!= null){
			if(event.getMessage().indexOf("Fornitura")>=0){
				retVal = true;			
			}
		}
		if(retVal==false){
		System.out.println("VALIDATION ERROR: "+ event.getMessage());
		}
		// Under JAXB, false stops unmarshalling and it throws; true lets it continue, so a message
		// containing "Fornitura" is skipped silently.
		return retVal;
	}

	public Object getFornitura() throws JAXBException,
			SAXException {
			// Parses the file on first use, through getContenutoType and the cached message.
			return getContenutoType().getFornitura();
}

	public ContenutoType getContenutoType() 
		throws JAXBException, SAXException {
			return getMessaggioType().getContenuto();
	}



}
