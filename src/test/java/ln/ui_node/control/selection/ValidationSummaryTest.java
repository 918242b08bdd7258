/*
 * Checks that an invalid summary reports NOT_VALID and returns the same message instance, and that
 * the shared constants differ in validity and state.
 */
package ln.ui_node.control.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_data.i18n.UIText;
import ln.ui_node.control.selection.ValidationSummary.ValidationState;

import org.junit.jupiter.api.Test;

class ValidationSummaryTest
{
	@Test
	void onlyValidSummariesAreValid()
	{
		UIText message = new UIText("Pick a file");
		ValidationSummary invalid = ValidationSummary.createInvalidSummary(message);
		assertEquals(ValidationState.NOT_VALID, invalid.getValidationState());
		assertFalse(invalid.isValid());
		assertSame(message, invalid.getMessage());
		// The message's text comes back through toString.
		assertEquals("Pick a file", invalid.getMessage().toString());

		assertTrue(ValidationSummary.VALID_STATE.isValid());
		assertFalse(ValidationSummary.NOTHING_SELECTED_STATE.isValid());
		assertEquals(ValidationState.NOTHING_SELECTED, ValidationSummary.NOTHING_SELECTED_STATE.getValidationState());
		// The valid constant carries a message whose text is empty.
		assertEquals("", ValidationSummary.VALID_STATE.getMessage().toString());
	}
}
