package com.galvedex.postlet.modules.photos

import com.galvedex.postlet.modules.base.zrmDatabase

/**
 * Photos table DAO, created lazily
 */

val photosTable by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.zrmPhotoDao() }
