/*
 * Names the kinds of actions the home screen can react to, from menu clicks and navigation to
 * dialogs, banners and permission requests.
 */
package app.home.ui;

public enum HomeAction {
    ITEM_MENU_CLICKED,
    OPEN_PROGRAM,
    OPEN_MOVEMENTS,
    SHOW_LOTTIE,
    SHOW_ERROR_DIALOG,
    PUBLICITY_SELECTED,
    UPDATE_BANNER_DATA,
    GO_TO_ACCEPT_CONTRACTS,
    GO_TO_CHECK_DIALOG,
    SHOW_SLIDE_PUBLICITY_CASHBACK_CHECKOUT,
    SHOW_SLIDE_PUBLICITY_CASHBACK_LOGIN,
    SHOW_POPUPMENU,
    REQUEST_LOCATION_PERMISSION;

    private HomeAction() {
    }
}
