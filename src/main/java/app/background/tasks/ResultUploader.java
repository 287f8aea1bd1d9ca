package app.background.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.jalvolia.zoom.sdk.ZoomSessionActivity;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Builds the upload JSON from the captured stills and frames on a pool thread, then hands it to
 * the session's SessionManager. The work starts from the constructor.
 */
public final class ResultUploader {
    public Context context;

    public byte[] frontImage;

    public byte[] backImage;

    public ArrayList<com.jalvolia.zoom.sdk.p_2.d> frame;

    public ArrayList<com.jalvolia.zoom.sdk.p_2.d> processor;

    public String sessionId;

    public boolean frontOnly;

    public CaptureSide side;

    public DocumentType documentType;

    public ArrayList<ImageResult> results;
    public ArrayList<ImageResult> backResults;
    public ArrayList<String> imageUuids;

    /**
     * type must be front, back, uncroppedFront or uncroppedBack; any other type is left out of the
     * JSON.
     */
    public final class ImageResult {
        public String type;
        public String uuid;
        public String data;

        public ImageResult(String type, String uuid, String data) {
            this.type = type;
            this.uuid = uuid;
            this.data = data;
        }
    }

    public final class ProcessTask extends ContextAsyncTask {
        public ProcessTask() {
            super(null);

        }

        /**
         * With frontOnly set, only images of side are kept; otherwise both sides are. Example: two
         * front frames, one back frame, ID_CARD and frontOnly false give 3 front, 3
         * uncroppedFront, 2 back and 2 uncroppedBack entries.
         */
        @Override
        public final void performWork() {
            // crop front
            Bitmap croppedFront = DisplayHelper.cropToPortrait(
                    BitmapFactory.decodeByteArray(ResultUploader.this.frontImage, 0, frontImage.length)
            );

            // uncropped front full frame
            if (!ResultUploader.this.frontOnly || ResultUploader.this.side == CaptureSide.FRONT) {
                // Decoded again so the rotation works on the full frame, not the cropped copy.
                // Rotating 90 degrees swaps width and height, e.g. 1280x720 becomes 720x1280.
                Bitmap unmodifiedFront = BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length);
                android.graphics.Matrix m = new android.graphics.Matrix();
                m.postRotate(90);
                unmodifiedFront = Bitmap.createBitmap(unmodifiedFront, 0, 0, unmodifiedFront.getWidth(), unmodifiedFront.getHeight(), m, true);
                // Uncropped images carry an empty uuid; only cropped ones are tied to an id.
                ResultUploader.this.results.add(new ImageResult("uncroppedFront", "",
                        DisplayHelper.bitmapToBase64(unmodifiedFront)));

                // cropped front
                ResultUploader.this.results.add(new ImageResult("front",
                        ResultUploader.this.imageUuids.get(0), // it's first in the list
                        DisplayHelper.bitmapToBase64(croppedFront)));
            }

            // front capture
            for (int j = 0; j < ResultUploader.this.frame.size(); ++j) {
                // When fronts are kept, imageUuids must hold frame.size() + 1 entries, because
                // index 0 belongs to the still.
                Bitmap unmodifiedCapture = DisplayHelper.yuvToBitmap(frame.get(j).NUL, frame.get(j).CoM4, frame.get(j).COm9);
                Bitmap croppedCapture = DisplayHelper.cropToPortrait(unmodifiedCapture);

                if (ResultUploader.this.frontOnly && ResultUploader.this.side != CaptureSide.FRONT) {
                    continue;
                }

                android.graphics.Matrix m = new android.graphics.Matrix();
                m.postRotate(90);
                unmodifiedCapture = Bitmap.createBitmap(unmodifiedCapture, 0, 0, unmodifiedCapture.getWidth(), unmodifiedCapture.getHeight(), m, true);
                ResultUploader.this.results.add(new ImageResult("uncroppedFront", "",
                        DisplayHelper.bitmapToBase64(unmodifiedCapture)));

                // cropped capture
                ResultUploader.this.results.add(new ImageResult("front",
                        ResultUploader.this.imageUuids.get(j+1), // after front
                        DisplayHelper.bitmapToBase64(croppedCapture)));
            }

            // back
            if (ResultUploader.this.documentType == DocumentType.ID_CARD) {
                // crop back
                Bitmap croppedBack = DisplayHelper.cropToPortrait(
                        BitmapFactory.decodeByteArray(ResultUploader.this.backImage, 0, backImage.length)
                );

                // uncropped back, full frame
                if (!ResultUploader.this.frontOnly || ResultUploader.this.side == CaptureSide.BACK) {
                    // backImage is read only for ID_CARD, so it may be null for other document
                    // types.
                    Bitmap unmodifiedBack = BitmapFactory.decodeByteArray(backImage, 0, backImage.length);
                    android.graphics.Matrix m = new android.graphics.Matrix();
                    m.postRotate(90);
                    unmodifiedBack = Bitmap.createBitmap(unmodifiedBack, 0, 0, unmodifiedBack.getWidth(), unmodifiedBack.getHeight(), m, true);
                    // The full back still goes into results and its cropped copy into backResults;
                    // after the merge both end up in the JSON.
                    ResultUploader.this.results.add(new ImageResult("uncroppedBack", "",
                            DisplayHelper.bitmapToBase64(unmodifiedBack)));

                    // cropped back
                    ResultUploader.this.backResults.add(new ImageResult("back",
                            UUID.randomUUID().toString(),
                            DisplayHelper.bitmapToBase64(croppedBack)));
                }

                // back capture
                for (com.jalvolia.zoom.sdk.p_2.d capture : ResultUploader.this.processor) {
                    // Back frames come from processor, not frame. They are kept only when side is
                    // BACK or frontOnly is false.
                    Bitmap unmodifiedCapture = DisplayHelper.yuvToBitmap(capture.NUL, capture.CoM4, capture.COm9);
                    Bitmap croppedCapture = DisplayHelper.cropToPortrait(unmodifiedCapture);

                    if (ResultUploader.this.frontOnly && ResultUploader.this.side != CaptureSide.BACK) {
                        continue;
                    }

                    android.graphics.Matrix m = new android.graphics.Matrix();
                    m.postRotate(90);
                    unmodifiedCapture = Bitmap.createBitmap(unmodifiedCapture, 0, 0, unmodifiedCapture.getWidth(), unmodifiedCapture.getHeight(), m, true);

                    // Back images get fresh random UUIDs, so they never match entries in
                    // imageUuids.
                    ResultUploader.this.backResults.add(new ImageResult("uncroppedBack", "",
                            DisplayHelper.bitmapToBase64(unmodifiedCapture)));

                    // cropped capture
                    ResultUploader.this.backResults.add(new ImageResult("back",
                            UUID.randomUUID().toString(),
                            DisplayHelper.bitmapToBase64(croppedCapture)));
                }
            }

            // merge back and front bitmaps
            ResultUploader.this.results.addAll(ResultUploader.this.backResults);

            // context must be a ZoomSessionActivity, otherwise this cast throws ClassCastException
            // on the worker thread.
            SessionManager sc = ((ZoomSessionActivity) ResultUploader.this.context).h_2;

            ArrayList<ImageResult> results = ResultUploader.this.results;
            JsonObject info = new JsonObject();
            JsonArray fronts = new JsonArray();
            JsonArray backs = new JsonArray();
            JsonArray uncroppedFronts = new JsonArray();
            JsonArray uncroppedBacks = new JsonArray();
            // Only type decides the target array. List order is kept within each array, so the
            // front still comes before the frames.
            for (int i = 0; i < results.size(); ++i) {
                JsonObject f = new JsonObject();
                f.put("image", results.get(i).data);
                JsonObject metadata = new JsonObject();
                metadata.put("idImgUuid", results.get(i).uuid);
                f.entries.put("metadata", metadata);

                if (results.get(i).type.equals("front")) {
                    fronts.items.add(f);
                } else if (results.get(i).type.equals("back")) {
                    backs.items.add(f);
                } else if (results.get(i).type.equals("uncroppedFront")) {
                    uncroppedFronts.items.add(f);
                } else if (results.get(i).type.equals("uncroppedBack")) {
                    uncroppedBacks.items.add(f);
                }
            }
            // All four arrays are always present and are empty when no image of that type was
            // kept.
            info.entries.put("front", fronts);
            info.entries.put("back", backs);
            info.entries.put("uncroppedFront", uncroppedFronts);
            info.entries.put("uncroppedBack", uncroppedBacks);

            // Cleared before submitResult is called, so submitResult already sees processing as
            // false.
            sc.processing = false;
            sc.submitResult(
                    CaptureCache.SessionResult.USER_WAS_SUCCESSFUL,
                    info,
                    ResultUploader.this.sessionId
            );
        }
    }

    public ResultUploader(Context context,
                   byte[] frontImage,
                   byte[] backImage,
                   ArrayList<com.jalvolia.zoom.sdk.p_2.d> frame,
                   ArrayList<com.jalvolia.zoom.sdk.p_2.d> processor,
                   boolean frontOnly,
                   CaptureSide side,
                   DocumentType documentType,
                   String sessionId,
                   ArrayList<String> imageUuids) {
        this.context = context;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.frame = frame;
        this.processor = processor;
        this.frontOnly = frontOnly;
        this.side = side;
        this.documentType = documentType;
        this.sessionId = sessionId;
        this.imageUuids = imageUuids;

        // Created before the task starts, since performWork appends to these lists straight away.
        this.results = new ArrayList<>();
        this.backResults = new ArrayList<>();

        ProcessTask processTask = new ProcessTask();
        // Runs on the shared pool instead of the serial default executor, so this work can overlap
        // other AsyncTasks.
        processTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
