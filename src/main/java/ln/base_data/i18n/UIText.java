package ln.base_data.i18n;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A text shown to the user.
 */
public record UIText(@NotNull String text) implements Data
{
	public static final UIText NIL = new UIText("");

	@Override
	public String toString()
	{
		// Gives just the text, so it prints with no record wrapping.
		return text;
	}
}
