/*
 * Describes the result of validating a selection as a state plus a message. Invalid results come
 * from the factory method with a caller-supplied message. The valid and nothing-selected cases are
 * shared constants whose message is UIText.NIL.
 */
package ln.ui_node.control.selection;

import ln.base_data.Data;
import ln.base_data.i18n.UIText;

import org.jetbrains.annotations.NotNull;

public interface ValidationSummary
{
	public static ValidationSummary createInvalidSummary(@NotNull Data message)
	{
		return new DefaultValidationSummary(ValidationState.NOT_VALID, message);
	}
	
	public ValidationState getValidationState();

	@NotNull
	public Data getMessage();

	public enum ValidationState {VALID, NOT_VALID, NOTHING_SELECTED}

	final class DefaultValidationSummary implements ValidationSummary
	{
		private final ValidationState validationState;
		private final Data message;

		public DefaultValidationSummary(ValidationState validationState, @NotNull Data message)
		{
			this.validationState = validationState;
			this.message = message;
		}

		@Override
		public ValidationState getValidationState()
		{
			return validationState;
		}

		@Override
		@NotNull
		public Data getMessage()
		{
			return message;
		}
	}

	static final ValidationSummary VALID_STATE = new DefaultValidationSummary(ValidationState.VALID, UIText.NIL);
	static final ValidationSummary NOTHING_SELECTED_STATE = new DefaultValidationSummary(ValidationState.NOTHING_SELECTED, UIText.NIL);

	default boolean isValid()
	{
		// Only VALID counts as valid, so a NOTHING_SELECTED summary also reports false here.
		return getValidationState() == ValidationState.VALID;
	}
}
