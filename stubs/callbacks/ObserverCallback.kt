// An observer callback of an observer registry; no member is called
package callbacks

interface ObserverCallback
