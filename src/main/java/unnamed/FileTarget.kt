package unnamed

/** A file named by its directory and its file name. */
class FileTarget(val dir: String, val fileName: String)
