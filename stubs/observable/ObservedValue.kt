// An observed value; no member is called
package observable

class ObservedValue(val value: Any?)
