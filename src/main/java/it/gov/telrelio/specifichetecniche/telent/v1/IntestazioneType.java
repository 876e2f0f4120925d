package it.gov.telrelio.specifichetecniche.telent.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IntestazioneType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntestazioneType", namespace = "www.telrelio.gov.it:specificheTecniche:telent:v1", propOrder = {
    "codiceFiscaleFornitore",
    "spazioServizioTelematico"
})
public class IntestazioneType {

    @XmlElement(name = "CodiceFiscaleFornitore", required = true)
    protected String codiceFiscaleFornitore;
    @XmlElement(name = "SpazioServizioTelematico", required = true)
    protected String spazioServizioTelematico;

    /**
     * Gets the value of the codiceFiscaleFornitore property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceFiscaleFornitore() {
        return codiceFiscaleFornitore;
    }

    /**
     * Sets the value of the codiceFiscaleFornitore property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceFiscaleFornitore(String value) {
        this.codiceFiscaleFornitore = value;
    }

    /**
     * Gets the value of the spazioServizioTelematico property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpazioServizioTelematico() {
        return spazioServizioTelematico;
    }

    /**
     * Sets the value of the spazioServizioTelematico property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpazioServizioTelematico(String value) {
        this.spazioServizioTelematico = value;
    }

}
