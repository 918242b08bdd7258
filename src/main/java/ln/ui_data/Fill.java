package ln.ui_data;

import org.jetbrains.annotations.NotNull;

/**
 * One layer of a background, filled with a web colour such as "#ff0000" or "red".
 */
public record Fill(@NotNull String color)
{
}
