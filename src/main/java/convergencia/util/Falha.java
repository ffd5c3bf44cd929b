/*
 * Unchecked exception, marked deprecated, that Hash throws to wrap a missing digest algorithm or
 * encoding.
 */
package convergencia.util;

@Deprecated
public class Falha extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public Falha() {
		super();
	}

	public Falha(String message) {
		super(message);
	}

	public Falha(String message, Throwable cause) {
		super(message, cause);
	}

	public Falha(Throwable cause) {
		super(cause);
	}

}
