/*
 * Serializable enum of two fetch kinds, GET_BECA and GET_MONEY.
 */
package app.config.fetch;

import java.io.Serializable;

public enum FetchType implements Serializable {
    GET_BECA,
    GET_MONEY,
}
