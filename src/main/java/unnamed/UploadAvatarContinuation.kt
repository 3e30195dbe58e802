package unnamed

// Request block that uploads the given avatar file
fun uploadAvatarBlock(fileName: String): suspend () -> Any? = {
    ApiClient.instance.service()
        .uploadAvatar(
            toFilePart("files", fileName),
            rpcParams
        ).apiResult().data
}
