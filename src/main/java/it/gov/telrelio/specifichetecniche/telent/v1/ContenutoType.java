package it.gov.telrelio.specifichetecniche.telent.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContenutoType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContenutoType", namespace = "www.telrelio.gov.it:specificheTecniche:telent:v1", propOrder = {
    "fornitura"
})
public class ContenutoType {

    @XmlElement(name = "Fornitura", required = true)
    protected Object fornitura;
    @XmlAttribute(name = "CodiceFornitura")
    protected String codiceFornitura;

    /**
     * Gets the value of the fornitura property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getFornitura() {
        return fornitura;
    }

    /**
     * Sets the value of the fornitura property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setFornitura(Object value) {
        this.fornitura = value;
    }

    /**
     * Gets the value of the codiceFornitura property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceFornitura() {
        return codiceFornitura;
    }

    /**
     * Sets the value of the codiceFornitura property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceFornitura(String value) {
        this.codiceFornitura = value;
    }

}
