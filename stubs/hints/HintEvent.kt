// A hint event listener; no member is called
package hints

interface HintEvent
