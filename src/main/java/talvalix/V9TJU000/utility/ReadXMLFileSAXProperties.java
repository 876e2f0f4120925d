/*
 * Maps each supply code to slash-separated element paths read from a properties file and uses them
 * to pull per-record values out of an XML document. A single lazily created instance loads
 * xml.properties from the working directory, or from a classpath resource if that fails, and sorts
 * each <code>.<field> entry into one map per field kind. getData parses the file with external
 * entities disabled and takes every element found at the code's Ciclo path. For each element it
 * reads the identifier, tax code, representative tax code and representative role code by paths
 * relative to that element, returning one four-value list per record.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.SAXException;

@SuppressWarnings({ "rawtypes" })
public class ReadXMLFileSAXProperties 	{
	
	private static final String PROPERTIES_KEY_CICLO 						= "Ciclo";
	private static final String PROPERTIES_KEY_IDENTIFICATIVO 				= "Identificativo";
	private static final String PROPERTIES_KEY_CODICEFISCALE				= "1CodiceFiscale";
    private static final String PROPERTIES_KEY_CODICECARICA_RAPPRESENTANTE 	= "2CodiceCaricaRappresentante";
    private static final String PROPERTIES_KEY_CODICEFISCALE_RAPPRESENTANTE = "3CodiceFiscaleRappresentante";

	private static final String propertiesFile = "xml.properties";

	private Properties properties;	
	
	// Per supply code, the list of configured path strings returned by getFields; the other maps
	// hold one path per code for a single field kind.
	private Map fieldsMap 				= new HashMap();
	private Map cicliMap 				= new HashMap();
	private Map identificativiMap 		= new HashMap();	
	private Map codfiscMap 				= new HashMap();
	private Map codfiscRappMap 			= new HashMap();
	private Map codcaricaRappMap 		= new HashMap();

	// Created on the first getInstance call; the constructor loads the properties once, so later
	// edits to the file are not seen.
	private static ReadXMLFileSAXProperties instance;
	
	public static void main(String[] args) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException, JDOMException, JAXBException{

	    // Needs one argument; the manager is constructed only when that path exists.
	    String path = args[0];
	    File file = new File(path);
	    if(file.exists()){
	    	new HashCodeManagerXML(path,0,0,"123456","03012013");
	    }else{
	    	System.out.println(file+ " non esiste");
	    }	 

	}
	
	
	// Walks the path tokens from root, skipping any token equal to root's own name ignoring case,
	// moving into the first matching child at each middle step and returning the text of the first
	// match at the last token. Example: on a Documento element,
	// Documento/Frontespizio/CodiceFiscale skips Documento, moves to Frontespizio and returns its
	// first CodiceFiscale child's value. A null or empty path gives null, as does a last token
	// with no match; a middle step with no match leaves the cursor where it was.
	private String getValoreElemento(Element root, String path){
					
		List branches = formatList(path);
		String identificativo	= null;
		Element cursor			= null;
		if(branches!=null){
			for(int i=0;i<branches.size();i++){
				String branch = (String) branches.get(i);
				if(!root.getName().equalsIgnoreCase(branch)){
					List<Element> elements = null;
					if(cursor==null){
						elements = getElements(root,branch);
					}else{
						elements = getElements(cursor,branch);
					}
					
					if(elements.size()!=0){
						if(i==branches.size()-1){
							identificativo = elements.get(0).getValue();
						}else{
							cursor = elements.get(0);
						}	
					}
				}
			}
		}else{
			return null;
		}
		return identificativo;
	}
	
	// Same walk as getValoreElemento on the code's Ciclo path, but returns every match of the last
	// token. The code must have a Ciclo entry and each middle step must match at least once,
	// otherwise the lookup throws.
	private List<Element> getCicloElements(Element root,String codiceFornitura){
		List branches = formatList((String) cicliMap.get(codiceFornitura));
		List<Element> cicli = new ArrayList<Element>();
		Element cursor		= null;
		for(int i=0;i<branches.size();i++){
			String branch = (String) branches.get(i);
			if(!root.getName().equalsIgnoreCase(branch)){
				List<Element> elements = null;
				if(cursor==null){
					elements = getElements(root,branch);
				}else{
					elements = getElements(cursor,branch);
				}

				if(i == branches.size()-1){
					for(int x=0;x<elements.size();x++){
						cicli.add(elements.get(x));
					}				
				}else{
					cursor = elements.get(0);	
				}
			}
		}
		return cicli;
	}
	
	// Direct children only, names compared ignoring case; an empty list when none match.
	private List<Element> getElements(Element root,String elementName){
		List children = root.getChildren();
		List elements = new ArrayList();
		for(int i=0;i<children.size();i++){
			Element child = (Element) children.get(i);
			if(child.getName().equalsIgnoreCase(elementName)){
				elements.add(child);
			}
		}
		return elements;
	}
	
	// Synchronized so concurrent first calls cannot create two instances.
	public static synchronized ReadXMLFileSAXProperties getInstance(){
		if(instance==null){
			instance = new ReadXMLFileSAXProperties();
		}
		return instance;
	}
	
	private ReadXMLFileSAXProperties(){
            readFile();
	}
		
	public List getFields(String codiceFornitura){
		return (List) fieldsMap.get(codiceFornitura);
	}
	
	// StringTokenizer yields no empty tokens for repeated, leading or trailing slashes, so /A//B
	// gives [A, B]; null gives an empty list.
	private List tokenize(String field){
		List tokens = new ArrayList();
		if(field!=null){
			StringTokenizer tokenizer = new StringTokenizer(field, "/");
			while(tokenizer.hasMoreTokens()){
				String token = tokenizer.nextToken();
				tokens.add(token);
			}
			return tokens;
		}else{
			return tokens;
		}
	}
	
	private void readFile(){
		properties = new Properties();
        InputStream is = null;
        
    	try {
			// Resolved against the working directory; a failure to open it only prints the stack
			// trace and leads to the classpath lookup below.
			File file = new File(propertiesFile);
			is = new FileInputStream(file);
			
        } catch (Exception e) {
        	is = null;
        	e.printStackTrace();
        }
        
        try{
        	if(is==null){
	        	is=ReadXMLFileSAXProperties.class.getResourceAsStream("/it/talvalix/telematico/xml/properties/"+propertiesFile);
	        }	        	
			// If neither source is found the stream is null, load throws, the error is printed and
			// properties stays empty.
			properties.load(is);
		}catch (Exception e) {
			e.printStackTrace();
		}
              
		if(properties != null) {
			Enumeration keys = properties.propertyNames();
			while(keys.hasMoreElements()){
				String key = (String) keys.nextElement();
				// Keys with empty values are skipped; every other key must contain a dot, since
				// substring with index -1 throws.
				if(properties.getProperty(key)!=null && properties.getProperty(key).length() > 0){
					// chiave nel formato <codiceFornitura>.<campo>
					String code 	= key.substring(0, key.indexOf('.'));
					String field 	= key.substring(key.indexOf('.') + 1);	
					List fields 	= (List) fieldsMap.get(code);					
					if(fields == null){
						fields = new ArrayList();
					}
					
					// Ciclo only fills cicliMap and never joins the fields list. The list is
					// stored in fieldsMap only by the three tax-code branches, and entries arrive
					// in Properties enumeration order, which is unspecified, so the list order is
					// not fixed.
					if(PROPERTIES_KEY_CICLO.equals(field)){
						cicliMap.put(code, properties.getProperty(key));
					}else if(PROPERTIES_KEY_IDENTIFICATIVO.equals(field)){
						identificativiMap.put(code,properties.getProperty(key));
						fields.add(properties.getProperty(key));
					}else if(PROPERTIES_KEY_CODICEFISCALE.equals(field)){
						codfiscMap.put(code,properties.getProperty(key));
						fieldsMap.put(code, fields);
						fields.add(properties.getProperty(key));
					}else if(PROPERTIES_KEY_CODICEFISCALE_RAPPRESENTANTE.equals(field)){
						codfiscRappMap.put(code,properties.getProperty(key));
						fieldsMap.put(code, fields);
						fields.add(properties.getProperty(key));
					}
					else if(PROPERTIES_KEY_CODICECARICA_RAPPRESENTANTE.equals(field)){
						codcaricaRappMap.put(code,properties.getProperty(key));
						fieldsMap.put(code, fields);
						fields.add(properties.getProperty(key));
					}
				}
			}
		}
	}
	
	@SuppressWarnings("unused")
	private String formatField(String field){
		List tokens = tokenize(field);
		if(tokens!=null && tokens.size()>0){
			return (String) tokens.get(tokens.size()-1);
		}else{
			return null;
		}
	}
	
	// Turns an empty token list into null, which the walkers treat as no path.
	private List formatList(String field){
		List tokens = tokenize(field);
		if(tokens!=null && tokens.size()>0){
			return tokens;
		}else{
			return null;
		}
	}
	
	public List getData(File file, String codiceFornitura ) throws ParserConfigurationException, SAXException, IOException, JDOMException, XPathExpressionException{
		SAXBuilder builder = new SAXBuilder();
		// Turns off resolution of external general and parameter entities before building the
		// document.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document document = builder.build(file);
		return getData(document,codiceFornitura);
	}
	
	public List getData(Document doc, String codiceFornitura) throws ParserConfigurationException, SAXException, IOException, JDOMException, XPathExpressionException{
		System.out.println("getData "+codiceFornitura+" - "+cicliMap);
		System.out.println("Document: "+doc);
		List result = new ArrayList();
		Element root = doc.getRootElement();
		List<Element> elements = getCicloElements(root,codiceFornitura);
		for(Element element : elements){
			String identificativo 	= getValoreElemento(element,(String) identificativiMap.get(codiceFornitura));
			String codicefiscale 	= getValoreElemento(element,(String) codfiscMap.get(codiceFornitura));
			String codicefiscale_rapp = "";
			String codicecarica_rapp = "";
			// These checks look at the whole map, not this code: if no code configures the field
			// the value stays "", but if another code does and this one does not, the null path
			// makes it null.
			if(!codfiscRappMap.isEmpty()){
				codicefiscale_rapp = getValoreElemento(element,(String) codfiscRappMap.get(codiceFornitura));
			}			
			if(!codcaricaRappMap.isEmpty()){
				codicecarica_rapp = getValoreElemento(element,(String) codcaricaRappMap.get(codiceFornitura));
			}		
			System.out.println("identificativo: "+identificativo);
			// Fixed order: identifier, tax code, representative tax code, representative role
			// code; values not found are null.
			List valori = new ArrayList();
			valori.add(identificativo);
			valori.add(codicefiscale);
			valori.add(codicefiscale_rapp);	
			valori.add(codicecarica_rapp);
			result.add(valori);
		}		
		return result;	
	}

}
