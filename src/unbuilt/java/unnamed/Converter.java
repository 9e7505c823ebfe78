/*
 * Declares a single conversion from a Request to a Response.
 */
package unnamed;

public interface Converter {

	Response convert(Request data);

}
