/*
 * Turns a FacilityData into a group for an expandable list. parseFacilityData first builds the
 * child rows with loadOptions and passes them, with the facility name as title, to the
 * ExpandableGroup constructor. It then copies the facility fields across and stores the same row
 * list in childItems. loadOptions picks its rows in one of two ways, depending on getComoMigrated.
 * Groups sort by facility name through compareTo, and a parsed group has serviceNames set to null
 * until setServiceNames is called.
 */
package net.mirarel.connectnetwork.data;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.utils.FacilityHelper;

public class FacilityGroupData extends ExpandableGroup<FacilityItemData> implements Serializable, Comparable<FacilityGroupData> {

    /**
     * offenderConnectSiteId, coreFacilityId and ibankerSiteKey are boxed Long, so they can be
     * null, and unboxing a null one into a long throws NullPointerException.
     */
    private Long offenderConnectSiteId;
    private String facilityName;
    private String state;
    /**
     * Most service flags are strings rather than booleans. loadOptions counts a flag as on only
     * when it equals "Y" in any case, so null, "N" or any other text counts as off.
     */
    private String inmatePhones;
    private String kiosk;
    private String inmateBanker;
    private String email;
    private long emsSiteKey;
    private String pinDebit;
    private String gtlSiteKey;
    private String pcsSiteKey;
    private String phxSubSystem;
    private String hasSubLocation;
    private String allowAnonymous;
    private String advancePayYn;
    private String showStatementsYn;
    private String checkDepositorYn;
    private Long coreFacilityId;
    private String pindebitPhoneProvider;
    private String vacSiteKey;
    private String vacPrinNbr;
    private String paroleFacilityID;
    private String debitlinkYn;
    private String removeFlag;
    private boolean communityCorrection;
    private boolean visitationFee;
    private String selfReleaseYn;
    private String onDemandCallYn;
    private String intakeYn;
    private String onDemandCallLimit;
    private String autopayYnTrust;
    private String autopayYnDebitlink;
    private String autopayYnPindebit;
    private int showRoundUp;
    private Long ibankerSiteKey;
    private boolean vacadvSite;
    private boolean emsadvSite;
    private boolean gtladvSite;
    private List<FacilityOptionsData> options;
    private Boolean comoMigrated;
    /**
     * Holds the same list reference that parseFacilityData passes to the ExpandableGroup
     * constructor. A group made through the public constructor leaves this field null until
     * setChildItems is called.
     */
    private List<FacilityItemData> childItems;
    /**
     * Starts as an empty list, but parseFacilityData overwrites it with null.
     */
    private List<ServiceData> serviceNames = new ArrayList<>();

    /**
     * Passes title and items straight to ExpandableGroup and sets no facility field. On a group
     * made this way, every getter returns null, zero or false, except getServiceNames, which
     * returns the empty list.
     */
    public FacilityGroupData(String title, List<FacilityItemData> items) {
        super(title, items);
    }

    public List<ServiceData> getServiceNames() {
        return serviceNames;
    }

    public void setServiceNames(List<ServiceData> serviceNames) {
        this.serviceNames = serviceNames;
    }

    public Long getOffenderConnectSiteId() {
        return offenderConnectSiteId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getState() {
        return state;
    }

    public String getInmatePhones() {
        return inmatePhones;
    }

    public String getKiosk() {
        return kiosk;
    }

    public String getInmateBanker() {
        return inmateBanker;
    }

    public String getEmail() {
        return email;
    }

    public long getEmsSiteKey() {
        return emsSiteKey;
    }

    public String getPinDebit() {
        return pinDebit;
    }

    public String getGtlSiteKey() {
        return gtlSiteKey;
    }

    public String getPcsSiteKey() {
        return pcsSiteKey;
    }

    public String getPhxSubSystem() {
        return phxSubSystem;
    }

    public String getHasSubLocation() {
        return hasSubLocation;
    }

    public String getAllowAnonymous() {
        return allowAnonymous;
    }

    public String getAdvancePayYn() {
        return advancePayYn;
    }

    public String getShowStatementsYn() {
        return showStatementsYn;
    }

    public String getCheckDepositorYn() {
        return checkDepositorYn;
    }

    public Long getCoreFacilityId() {
        return coreFacilityId;
    }

    public String getPindebitPhoneProvider() {
        return pindebitPhoneProvider;
    }

    public String getVacSiteKey() {
        return vacSiteKey;
    }

    public String getVacPrinNbr() {
        return vacPrinNbr;
    }

    public String getParoleFacilityID() {
        return paroleFacilityID;
    }

    public String getDebitlinkYn() {
        return debitlinkYn;
    }

    public String getRemoveFlag() {
        return removeFlag;
    }

    public boolean isCommunityCorrection() {
        return communityCorrection;
    }

    public boolean isVisitationFee() {
        return visitationFee;
    }

    public String getSelfReleaseYn() {
        return selfReleaseYn;
    }

    public String getOnDemandCallYn() {
        return onDemandCallYn;
    }

    public String getIntakeYn() {
        return intakeYn;
    }

    public String getOnDemandCallLimit() {
        return onDemandCallLimit;
    }

    public String getAutopayYnTrust() {
        return autopayYnTrust;
    }

    public String getAutopayYnDebitlink() {
        return autopayYnDebitlink;
    }

    public String getAutopayYnPindebit() {
        return autopayYnPindebit;
    }

    public Long getIbankerSiteKey() {
        return ibankerSiteKey;
    }

    public int getShowRoundUp() {
        return showRoundUp;
    }

    public boolean isVacadvSite() {
        return vacadvSite;
    }

    public boolean isEmsadvSite() {
        return emsadvSite;
    }

    public boolean isGtladvSite() {
        return gtladvSite;
    }

    public List<FacilityItemData> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<FacilityItemData> childItems) {
        this.childItems = childItems;
    }

    public List<FacilityOptionsData> getOptions() {
        return options;
    }

    public Boolean getComoMigrated() {
        return comoMigrated;
    }
    /*
     * ORDER BY FACILITY NAME
     */
    @Override
    public int compareTo(FacilityGroupData facilityData) {
        // Uses String.compareTo, so the order is case sensitive and goes by character code. "Zeta"
        // sorts before "alpha" because 'Z' (90) is below 'a' (97). A null name on either group
        // throws NullPointerException.
        return getFacilityName().compareTo(facilityData.getFacilityName());
    }
    /*
        Method to fill the childItems array
     */
    public static List<FacilityItemData> loadOptions (FacilityData facilityData) {
        // Rows are added in a fixed order. A facility that has not migrated gets up to five rows,
        // driven by its flags and labelled with fixed names. A migrated facility gets one row per
        // service record, using that record's own display name and WIR flag.
        List<FacilityItemData> optionDatalist = new ArrayList<>();
        if(!facilityData.getComoMigrated()) {
            // The literal "Y" is the receiver of equalsIgnoreCase, so a null flag is skipped
            // without error. Example: inmatePhones "Y", email "y" and the rest "N" give two rows,
            // Advance Pay then Messaging.
            if ("Y".equalsIgnoreCase(facilityData.getInmatePhones())) {
                // This row depends on the inmatePhones flag, not advancePayYn. Its WIR state is
                // looked up in the facility options under the key ADVANCED_PAY, which differs from
                // the label Advance Pay.
                optionDatalist.add(new FacilityItemData("Advance Pay", // INMATE PHONE
                        FacilityHelper.findWIREnabledByService(facilityData.getOptions(), "ADVANCED_PAY")));
            }
            if ("Y".equalsIgnoreCase(facilityData.getDebitlinkYn())) {
                optionDatalist.add(new FacilityItemData("DebitLink",
                        FacilityHelper.findWIREnabledByService(facilityData.getOptions(), "DEBITLINK")));
            }
            if ("Y".equalsIgnoreCase(facilityData.getEmail())) {
                // Messaging does no WIR lookup, so its row, when added, always has WIR disabled.
                optionDatalist.add(new FacilityItemData("Messaging", false));
            }
            if ("Y".equalsIgnoreCase(facilityData.getPinDebit())) {
                optionDatalist.add(new FacilityItemData("Pin Debit",
                        FacilityHelper.findWIREnabledByService(facilityData.getOptions(), "PINDEBIT")));
            }
            if ("Y".equalsIgnoreCase(facilityData.getInmateBanker())) {
                optionDatalist.add(new FacilityItemData("Trust Fund",
                        FacilityHelper.findWIREnabledByService(facilityData.getOptions(), "TRUST")));
            }
        } else {
            // The flags and options are ignored in this branch. A null or empty service list gives
            // an empty row list rather than an error.
            if (facilityData.getCorrectionsFacilityServices() != null) {
                // Rows keep the order of the service list, and duplicate records become duplicate
                // rows.
                for (ComoServicesData comoServicesData : facilityData.getCorrectionsFacilityServices())
                    optionDatalist.add(new FacilityItemData(comoServicesData.getServiceDisplayName(), comoServicesData.getWirEnabled()));

            }
        }
        return optionDatalist;
    }

    public static FacilityGroupData parseFacilityData(FacilityData facilityData) {
        // The rows are built first so they can go to the ExpandableGroup constructor, and the same
        // list reference is later stored in childItems.
        List<FacilityItemData> optionDatalist = FacilityGroupData.loadOptions(facilityData);
        FacilityGroupData facilityGroupData  = new FacilityGroupData(facilityData.getFacilityName(),optionDatalist);
        // Each field is copied one for one from the source. A field added to this class needs its
        // own line here, or it stays at its default after parsing.
        facilityGroupData.offenderConnectSiteId = facilityData.getOffenderConnectSiteId();
        facilityGroupData.facilityName = facilityData.getFacilityName();
        facilityGroupData.state = facilityData.getState();
        facilityGroupData.inmatePhones = facilityData.getInmatePhones();
        facilityGroupData.kiosk = facilityData.getKiosk();
        facilityGroupData.inmateBanker = facilityData.getInmateBanker();
        facilityGroupData.email = facilityData.getEmail();
        facilityGroupData.emsSiteKey = facilityData.getEmsSiteKey();
        facilityGroupData.pinDebit = facilityData.getPinDebit();
        facilityGroupData.gtlSiteKey = facilityData.getGtlSiteKey();
        facilityGroupData.pcsSiteKey = facilityData.getPcsSiteKey();
        facilityGroupData.phxSubSystem = facilityData.getPhxSubSystem();
        facilityGroupData.hasSubLocation = facilityData.getHasSubLocation();
        facilityGroupData.allowAnonymous = facilityData.getAllowAnonymous();
        facilityGroupData.advancePayYn = facilityData.getAdvancePayYn();
        facilityGroupData.showStatementsYn = facilityData.getShowStatementsYn();
        facilityGroupData.checkDepositorYn = facilityData.getCheckDepositorYn();
        facilityGroupData.coreFacilityId = facilityData.getCoreFacilityId();
        facilityGroupData.pindebitPhoneProvider = facilityData.getPindebitPhoneProvider();
        facilityGroupData.vacSiteKey = facilityData.getVacSiteKey();
        facilityGroupData.vacPrinNbr = facilityData.getVacPrinNbr();
        facilityGroupData.paroleFacilityID = facilityData.getParoleFacilityID();
        facilityGroupData.debitlinkYn = facilityData.getDebitlinkYn();
        facilityGroupData.removeFlag = facilityData.getRemoveFlag();
        facilityGroupData.communityCorrection = facilityData.isCommunityCorrection();
        facilityGroupData.visitationFee = facilityData.isVisitationFee();
        facilityGroupData.selfReleaseYn = facilityData.getSelfReleaseYn();
        facilityGroupData.onDemandCallYn = facilityData.getOnDemandCallYn();
        facilityGroupData.intakeYn = facilityData.getIntakeYn();
        facilityGroupData.onDemandCallLimit = facilityData.getOnDemandCallLimit();
        facilityGroupData.autopayYnTrust = facilityData.getAutopayYnTrust();
        facilityGroupData.autopayYnDebitlink = facilityData.getAutopayYnDebitlink();
        facilityGroupData.autopayYnPindebit = facilityData.getAutopayYnPindebit();
        facilityGroupData.showRoundUp = facilityData.getShowRoundUp();
        facilityGroupData.ibankerSiteKey = facilityData.getIbankerSiteKey();
        facilityGroupData.vacadvSite = facilityData.isVacadvSite();
        facilityGroupData.emsadvSite = facilityData.isEmsadvSite();
        facilityGroupData.gtladvSite = facilityData.isGtladvSite();
        facilityGroupData.options = facilityData.getOptions();
        facilityGroupData.comoMigrated= facilityData.getComoMigrated();
        facilityGroupData.childItems = optionDatalist;
        // This replaces the empty list from the field initializer, so call setServiceNames before
        // anything iterates getServiceNames on a parsed group.
        facilityGroupData.serviceNames =null;

        return facilityGroupData;
    }
}
