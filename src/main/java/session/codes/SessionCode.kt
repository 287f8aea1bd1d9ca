/*
 * Holds session codes, each carrying its string form in codeStr.
 */
package session.codes

enum class SessionCode(val codeStr: String) {
    DEX0010_BEGIN_SESSION ("DEX0010")
}
