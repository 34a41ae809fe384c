package com.jalronex.core.entity.data

/**
 * The media a co-watch event carries, one class per kind; no fields are read yet.
 */
class CowatchDocData

class CowatchImageData

class CowatchVideoData

class CowatchAudioData
