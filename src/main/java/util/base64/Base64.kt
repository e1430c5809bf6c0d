package util.base64

/**
 * Alphabet order gives each character its 6-bit value: 'A'..'Z' are 0-25, 'a'..'z' 26-51, '0'..'9'
 * 52-61, then '+' 62 and '/' 63.
 */
object Base64 {
    val alphabet: CharArray = run {
        val list = mutableListOf<Char>()
        for (c in 'A'..'Z') list.add(c)
        for (c in 'a'..'z') list.add(c)
        for (digit in 0..9) list.add(('0' + digit))
        list.add('+')
        list.add('/')
        list.toCharArray()
    }

    // Index of each ASCII code in the alphabet, -1 where it is not part of it
    val decodeTable: IntArray = IntArray(128) { alphabet.indexOf(it.toChar()) }
}
