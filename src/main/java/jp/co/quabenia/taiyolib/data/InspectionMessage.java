/*
 * Models one inspection payload element that Jackson fills through public fields by name. Nested
 * static classes mirror the nested JSON objects, and unknown properties are skipped here and by
 * the converter's mapper.
 */
package jp.co.quabenia.taiyolib.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 点検データ用POJO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InspectionMessage implements BaseIrMessage {

    public String inspectionId;
    public String type;
    /**
     * Nested objects and lists start non-null, so a JSON that omits them yields empty objects,
     * while an explicit JSON null replaces them with null.
     */
    public InspVehicle vehicle = new InspVehicle();
    public InspMetersAtInspection metersAtInspection = new InspMetersAtInspection();
    public InspBranchInfo branchInfo = new InspBranchInfo();
    public InspectedBy inspectedBy = new InspectedBy();
    public String confirmedBy;
    public InspTyYardInfo tyYardInfo = new InspTyYardInfo();
    public String startAt;
    public String confirmedAt;
    public InspCustomer customer = new InspCustomer();
    /**
     * Each element of the JSON results array becomes one InspectionResult; an absent array leaves
     * this list empty.
     */
    public List<InspectionResult> results = new ArrayList<>();
    public List<InspectionFiles> files = new ArrayList<>();
    public TyInspectionSheet tyInspectionSheet = new TyInspectionSheet();
    public TyNouhinDempyoNo tyNouhinDempyoNo = new TyNouhinDempyoNo();


    // 車両IDの構成要素
    public static class InspCustomerVehicleId {
        /**
         * Only these three fields default to 0 when absent; every other Integer field stays null.
         */
        public Integer kikaiCode = 0;
        public Integer rentalNo = 0;
        public Integer rentalNoShishakubun = 0;
    }

    // 車両IDの詳細
    public static class InspVehicle {
        public String vehicleId;
        public InspCustomerVehicleId customerVehicleId = new InspCustomerVehicleId();
    }

    // 点検時計器数
    public static class InspMetersAtInspection {
        /**
         * Integer wrappers let a missing reading stay null, distinct from a real 0.
         */
        public Integer hourMeter;
        public Integer oddMeter;
    }


    // 部署IDの構成要素
    public static class InspCustomerBranchId {
        public Integer bushoCode;
    }

    // 部署情報
    public static class InspBranchInfo {
        public String branchId;
        public InspCustomerBranchId customerBranchId = new InspCustomerBranchId();
    }

    // 担当者IDの構成要素
    public static class InspCustomerStaffId {
        public Integer shainCode;
    }

    // 担当者情報
    public static class InspectedBy {
        public String staffId;
        public InspCustomerStaffId customerStaffId = new InspCustomerStaffId();
    }

    // ヤード情報
    public static class InspTyYardInfo {
        /**
         * Here customerBranchId is a plain Integer, unlike the nested object of a similar name in
         * InspBranchInfo.
         */
        public Integer customerBranchId;
        public Integer customerYardNo;
    }

    // 顧客IDの構成要素
    public static class InspCustomerCustmoerId {
        public Integer shitenCode;
        public Integer kokyakuCode;
    }

    // 客先ID
    public static class InspCustomer {
        public String customerId;
        /**
         * Binding is by field name, so the JSON key must be spelled customerCustmoerId exactly.
         */
        public InspCustomerCustmoerId customerCustmoerId = new InspCustomerCustmoerId();
    }


    // 点検カテゴリ
    public static class InspCategory {
        public String categoryId;
        public String customerCategoryId;
    }

    // 点検結果
    public static class InspectionResult {
        public String resultsId;
        public InspCategory category = new InspCategory();
        public List<String> checkItems = new ArrayList<>();
        /**
         * Boolean rather than boolean, so a missing isOk stays null instead of becoming false.
         */
        public Boolean isOk;
        /**
         * The JSON key must be spelled faluls exactly for this field to be filled.
         */
        public String faluls;
        public String comment;
    }

    // 車両の点検時に特定の場所の状態を記録した写真等のファイル
    public static class InspectionFiles {
        public String fileName;
        public String fileUrl;
        public Integer fileSize;
    }

    // 点検シート
    public static class TyInspectionSheet {
        public String url;
        public String path;
        public Integer fileSize;
        public String data;
    }

    // 納品伝票番号
    public static class TyNouhinDempyoNo {
        public Integer shitenCode;
        public Integer nouhinDempyoNo;
    }
}
