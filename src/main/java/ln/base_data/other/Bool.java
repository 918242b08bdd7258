/*
 * Boolean as a Data value, with two constants.
 */
package ln.base_data.other;

import ln.base_data.Data;

public enum Bool implements Data
{
	TRUE, FALSE
}
