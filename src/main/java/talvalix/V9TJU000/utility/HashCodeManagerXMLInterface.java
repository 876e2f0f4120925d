/*
 * Declares nine operations an implementation must supply; only getIntestazione declares the
 * checked XMLException, so callers of the other methods need no handler for it.
 */
package talvalix.V9TJU000.utility;

public interface HashCodeManagerXMLInterface {

	public String computeHash();

	public String readHash();

	public String startUP();

	public int leggiIntestazione();

	public GestioneIntestazioneXML getIntestazione() throws XMLException;

	public void setEnabledWriting(String writing);

	public boolean verificaLunghezzaSST(String sst);

	public String readFlagInternet();

	public String encryptHash(String string);

}
