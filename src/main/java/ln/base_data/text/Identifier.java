package ln.base_data.text;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A name; two identifiers with the same name are equal.
 */
public record Identifier(@NotNull String name) implements Data
{
}
