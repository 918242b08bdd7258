package jvm.ui_node.fx.widgets.stage;

import javafx.stage.Popup;

/**
 * The library's popup window.
 */
public class FXPopup extends Popup {
}
