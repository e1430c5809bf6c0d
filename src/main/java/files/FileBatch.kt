package files

/** A batch built by Koin from a list of files (ParametersFactory case 2). */
interface FileBatch
