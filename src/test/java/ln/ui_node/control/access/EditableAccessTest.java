/*
 * Checks that the two shared editability policies answer true and false for any value, here a
 * String and an Integer.
 */
package ln.ui_node.control.access;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EditableAccessTest
{
	@Test
	void sharedPoliciesAnswerForEveryObject()
	{
		assertTrue(EditableAccess.<String>editableAccess().isEditable("text"));
		assertFalse(EditableAccess.<Integer>notEditableAccess().isEditable(1));
	}
}
