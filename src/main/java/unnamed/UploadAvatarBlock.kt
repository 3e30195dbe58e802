package unnamed

// Request block that uploads the given avatar file
fun uploadAvatarBlock(fileName: String): suspend () -> Any? = {
    ApiClient.apiService()
        .uploadAvatar(
            toFilePart("files", fileName),
            AppInfoUtils.getCommonHeader()
        ).apiResult().data
}
