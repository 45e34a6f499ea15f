package app.editor;

/** An editor item that stands for the canvas background; ItemHolder hands out the selected one. */
public interface EditableItem {
}
