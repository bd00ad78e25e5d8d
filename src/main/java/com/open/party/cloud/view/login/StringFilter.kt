package com.open.party.cloud.view.login

/**
 * Keeps only the Chinese characters of the text (names are entered in Chinese).
 */
fun stringFilterChinese(text: String): String {
    // Everything outside this range is removed, including Latin letters, digits and spaces, so
    // non-Chinese input gives "".
    return text.replace(Regex("[^\u4E00-\u9FA5]"), "")
}
