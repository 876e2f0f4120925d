/*
 * Checked exception for XML errors; each constructor prints a stack trace to standard error as
 * soon as it is created.
 */
package talvalix.V9TJU000.utility;

public class XMLException extends Exception {

	public XMLException(String msg){
		super();
		new Exception(msg).printStackTrace();
	}

	public XMLException(String msg, Throwable cause) {
        super(msg, cause);
        // Calls printStackTrace directly on cause, so cause must not be null.
        cause.printStackTrace();
    }

	public XMLException(Throwable cause) {
        super(cause);
        cause.printStackTrace();
    }

	public XMLException() {
        super();
        new Exception("La struttura del XML non è conforme.......").printStackTrace();
        System.out.println();
    }


}
