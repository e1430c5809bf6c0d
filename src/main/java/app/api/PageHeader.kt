package app.api

import kotlinx.serialization.Serializable

/** The header of a page of items (app.paging.PageList); its callers read none of its fields. */
@Serializable
class PageHeader
