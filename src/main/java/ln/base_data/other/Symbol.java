package ln.base_data.other;

/**
 * Icon symbols.
 */
public enum Symbol
{
	FILE_16
}
