/**
 * Maps every JAXB-bound class in this package to this namespace, with locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "www.telrelio.gov.it:specificheTecniche:telent:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package it.gov.telrelio.specifichetecniche.telent.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
