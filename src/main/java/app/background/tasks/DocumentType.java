package app.background.tasks;

public enum DocumentType {
    ID_CARD,
    PASSPORT,
    NOT_SELECTED;
}
