/*
 * Serializable pair of original and thumbnail URL strings, both defaulting to empty.
 */
package model

import java.io.Serializable

class ImageUrls:Serializable{
    var originUrl:String=""
    var thumbnailUrl:String=""
}
