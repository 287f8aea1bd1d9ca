/*
 * Gives each error constant the code string it stands for.
 */
package app.error.model

enum class DexErrorCode(val codeStr: String) {
    DEX0025_CODE_POSTAL("DEX0025")
}
