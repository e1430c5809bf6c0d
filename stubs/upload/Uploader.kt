// Data transport's Uploader: the event store it uploads from
package upload

class Uploader(val store: Any)
