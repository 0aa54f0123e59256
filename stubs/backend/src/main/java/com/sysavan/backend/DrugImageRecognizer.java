// Stand-in for the text recognizer (OCR) behind the AI server's api/v1/image_ocr: no package served here reads
// Chinese prescription text out of a photo, so this one decodes the picture the app sends (a JPEG/PNG, plain Base64
// or a "data:image/...;base64," URL) and recognises no text in it. ConsultRoutes passes what it reads to the same
// drug extraction as typed text (api/v1/extract_drugs): with no text, no drug is found, and the app shows its
// "nothing recognised" notice.
package com.sysavan.backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

final class DrugImageRecognizer {

    /** The picture of an image_base64 value; ApiError 422 when it is not Base64 of a picture. */
    static BufferedImage decode(String imageBase64) throws ApiError {
        String b64 = imageBase64 == null ? "" : imageBase64.trim();
        int comma = b64.indexOf(',');
        if (b64.startsWith("data:") && comma > 0) b64 = b64.substring(comma + 1);
        if (b64.isEmpty()) throw new ApiError(422, "image_base64不能为空");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b64)));
        } catch (IllegalArgumentException | IOException e) {
            image = null;
        }
        if (image == null) throw new ApiError(422, "图片格式有误");
        return image;
    }

    /** The text read out of the picture: none (see the top of this file). */
    static String read(BufferedImage image) {
        return "";
    }

    private DrugImageRecognizer() {
    }
}
