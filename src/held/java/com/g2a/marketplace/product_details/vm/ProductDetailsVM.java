/*
 * Holds everything a product page shows as one immutable value that Android components can pass to
 * each other through a Parcel. writeToParcel flattens the fields in a fixed order, and the nested
 * ProductDetailsCreator reads that same order back and hands the values to the public constructor,
 * so the writer and reader must always change together. copy$default builds a changed copy by
 * choosing, field by field, between a source instance and new arguments under a bit mask. equals,
 * hashCode and toString cover every field, and getProduct condenses the page into a Product by
 * picking a cover image and a price.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;
import com.g2a.common.models.Product;
import com.g2a.common.models.ProductEntity;
import com.g2a.common.views.gallery.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import t0.t.b.j;

/**
 * Parcelable view model of a product page. writeToParcel reads every list and reportVM without a
 * null check. platformInfo, regionInfo and typeInfo may be null and are parceled behind a presence
 * flag.
 */
public final class ProductDetailsVM implements Parcelable, ProductEntity {
    /**
     * Android finds this field by name to rebuild instances from a Parcel. It is a raw Creator, so
     * createFromParcel returns Object and callers must cast the result.
     */
    public static final Parcelable.Creator CREATOR = new ProductDetailsCreator();
    /**
     * catalogId is the first value written to and read from the parcel, and getProduct passes it
     * as the first argument of the Product it builds.
     */
    public final long catalogId;
    public final String extraDescription;
    public final String extraDescriptionImage;
    /**
     * Besides being displayed, this list is the last fallback source of a cover in getProduct. Its
     * order decides which type-1 item is chosen there.
     */
    public final List<MediaItem> galleryItems;
    public final String languages;
    public final String mainDescription;
    public final PlatformInfoVM platformInfo;
    public final boolean preorder;
    public final String productType;
    public final List<ProductRatingsDetailsVM> ratings;
    public final RegionInfoVM regionInfo;
    public final String releaseDate;
    /**
     * getProduct reads the retail price from here. writeToParcel writes it with no presence flag,
     * unlike the three optional nested VMs.
     */
    public final ProductDetailsReportVM reportVM;
    public final List<ProductRequirementsSectionVM> requirements;
    public final List<ProductVariantsCellVM> sortedVariants;
    public final List<SpecificationVM> specifications;
    public final String slug;
    public final TypeInfoVM typeInfo;
    public final String topImageUrl;
    public final String topProductCover;
    public final String topProductTitle;
    public final String topShareUrl;

    /**
     * Each set bit in mask keeps that field from source. The bits follow the constructor parameter
     * order, from 1 for catalogId doubling up to 2097152 for typeInfo.
     */
    public static ProductDetailsVM copy$default(ProductDetailsVM source, long catalogId, String slug, String topImageUrl, String topProductCover, String topProductTitle, String topShareUrl, String extraDescription, String extraDescriptionImage, List galleryItems, String languages, String mainDescription, PlatformInfoVM platformInfo, boolean preorder, String productType, List ratings, RegionInfoVM regionInfo, String releaseDate, ProductDetailsReportVM reportVM, List requirements, List sortedVariants, List specifications, TypeInfoVM typeInfo, int mask) {
        // newSpecifications starts as the argument and is replaced by source.specifications below
        // only when bit 1048576 is set. That is the same choice the other fields make in a single
        // conditional expression.
        List<SpecificationVM> newSpecifications = specifications;
        // Example: a mask of 3 sets bits 1 and 2, so the copy keeps source.catalogId and
        // source.slug and takes all other fields from the arguments. A mask of 4194303 sets all 22
        // bits and yields a field-for-field copy of source whatever the other arguments are.
        long newCatalogId = (mask & 1) != 0 ? source.catalogId : catalogId;
        String newSlug = (mask & 2) != 0 ? source.slug : slug;
        String newTopImageUrl = (mask & 4) != 0 ? source.topImageUrl : topImageUrl;
        String newTopProductCover = (mask & 8) != 0 ? source.topProductCover : topProductCover;
        String newTopProductTitle = (mask & 16) != 0 ? source.topProductTitle : topProductTitle;
        String newTopShareUrl = (mask & 32) != 0 ? source.topShareUrl : topShareUrl;
        String newExtraDescription = (mask & 64) != 0 ? source.extraDescription : extraDescription;
        String newExtraDescriptionImage = (mask & 128) != 0 ? source.extraDescriptionImage : extraDescriptionImage;
        List<MediaItem> newGalleryItems = (mask & 256) != 0 ? source.galleryItems : galleryItems;
        String newLanguages = (mask & 512) != 0 ? source.languages : languages;
        String newMainDescription = (mask & 1024) != 0 ? source.mainDescription : mainDescription;
        PlatformInfoVM newPlatformInfo = (mask & 2048) != 0 ? source.platformInfo : platformInfo;
        boolean newPreorder = (mask & 4096) != 0 ? source.preorder : preorder;
        String newProductType = (mask & 8192) != 0 ? source.productType : productType;
        List<ProductRatingsDetailsVM> newRatings = (mask & 16384) != 0 ? source.ratings : ratings;
        RegionInfoVM newRegionInfo = (32768 & mask) != 0 ? source.regionInfo : regionInfo;
        String newReleaseDate = (mask & 65536) != 0 ? source.releaseDate : releaseDate;
        ProductDetailsReportVM newReportVM = (mask & 131072) != 0 ? source.reportVM : reportVM;
        List<ProductRequirementsSectionVM> newRequirements = (mask & 262144) != 0 ? source.requirements : requirements;
        List<ProductVariantsCellVM> newSortedVariants = (mask & 524288) != 0 ? source.sortedVariants : sortedVariants;
        if ((mask & 1048576) != 0) {
            newSpecifications = source.specifications;
        }
        TypeInfoVM newTypeInfo = (mask & 2097152) != 0 ? source.typeInfo : typeInfo;
        if (source != null) {
            // The chosen values go through the same j.e calls and the same public constructor as
            // any new instance, so a copy is built exactly like a fresh object.
            j.e(newTopProductTitle, "topProductTitle");
            j.e(newGalleryItems, "galleryItems");
            j.e(newRatings, "ratings");
            j.e(newReportVM, "reportVM");
            j.e(newRequirements, "requirements");
            j.e(newSortedVariants, "sortedVariants");
            j.e(newSpecifications, "specifications");
            return new ProductDetailsVM(newCatalogId, newSlug, newTopImageUrl, newTopProductCover, newTopProductTitle, newTopShareUrl, newExtraDescription, newExtraDescriptionImage, newGalleryItems, newLanguages, newMainDescription, newPlatformInfo, newPreorder, newProductType, newRatings, newRegionInfo, newReleaseDate, newReportVM, newRequirements, newSortedVariants, newSpecifications, newTypeInfo);
        }
        throw null;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise obj must be a ProductDetailsVM, and a
        // null obj fails the instanceof test and returns false.
        if (this != obj) {
            if (!(obj instanceof ProductDetailsVM)) {
                return false;
            }
            ProductDetailsVM other = (ProductDetailsVM) obj;
            // catalogId and preorder are compared with ==, and every reference field goes through
            // j.a. The chain stops at the first field that differs, so the field order only
            // affects how soon it returns false, not the result.
            if (this.catalogId != other.catalogId || !j.a(this.slug, other.slug) || !j.a(this.topImageUrl, other.topImageUrl) || !j.a(this.topProductCover, other.topProductCover) || !j.a(this.topProductTitle, other.topProductTitle) || !j.a(this.topShareUrl, other.topShareUrl) || !j.a(this.extraDescription, other.extraDescription) || !j.a(this.extraDescriptionImage, other.extraDescriptionImage) || !j.a(this.galleryItems, other.galleryItems) || !j.a(this.languages, other.languages) || !j.a(this.mainDescription, other.mainDescription) || !j.a(this.platformInfo, other.platformInfo) || this.preorder != other.preorder || !j.a(this.productType, other.productType) || !j.a(this.ratings, other.ratings) || !j.a(this.regionInfo, other.regionInfo) || !j.a(this.releaseDate, other.releaseDate) || !j.a(this.reportVM, other.reportVM) || !j.a(this.requirements, other.requirements) || !j.a(this.sortedVariants, other.sortedVariants) || !j.a(this.specifications, other.specifications) || !j.a(this.typeInfo, other.typeInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cover is the first non-null of topProductCover, topImageUrl, and the thumbnail of the
     * first gallery item whose type is 1.
     */
    @Override
    public Product getProduct() {
        // Example: with topProductCover null and topImageUrl "a", the cover is "a". With both null
        // and a gallery whose items have types 2 and then 1, the cover is the thumbnail of the
        // second item.
        String cover = this.topProductCover;
        if (cover == null) {
            cover = this.topImageUrl;
        }
        // This branch is reached only when both URLs are null. An empty gallery, or one with no
        // type-1 item, then throws NoSuchElementException instead of yielding a null cover.
        if (cover == null) {
            // fall back to the first gallery item of type 1
            MediaItem match = null;
            // The gallery is walked in list order and the loop breaks at the first match, so later
            // type-1 items are never looked at.
            for (MediaItem item : this.galleryItems) {
                if (item.type == 1) {
                    match = item;
                    break;
                }
            }
            if (match == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // The thumbnail is used as it stands. A matching item whose thumbnail is null leaves
            // the cover null.
            cover = match.thumbnail;
        }
        // A missing retail price falls back to the zero price rather than being passed on as null.
        Price price = this.reportVM.retailPrice;
        if (price == null) {
            price = Price.Companion.getZERO();
        }
        // Product receives the catalog id, title, preorder flag, resolved price, release date,
        // slug, chosen cover, product type and share URL in that order. The remaining arguments
        // are passed through unchanged as null and a constant int.
        return new Product(this.catalogId, this.topProductTitle, this.preorder, price, this.releaseDate, this.slug, cover, this.productType, this.topShareUrl, null, null, null, null, 7680, null);
    }

    @Override
    public int hashCode() {
        // This uses the same 31-fold as ProductDetailsReportVM, with preorder adding 1 or 0.
        // reportVM contributes its own hash, so a change to its retailPrice also changes this
        // hash.
        int result = Long.hashCode(this.catalogId) * 31;
        // Example: for catalogId 1, Long.hashCode gives 1 and result starts at 31. A null slug
        // then gives (31 + 0) * 31 = 961. Each later field repeats the step, and typeInfo is added
        // last without a further multiply.
        result = (result + (this.slug != null ? this.slug.hashCode() : 0)) * 31;
        result = (result + (this.topImageUrl != null ? this.topImageUrl.hashCode() : 0)) * 31;
        result = (result + (this.topProductCover != null ? this.topProductCover.hashCode() : 0)) * 31;
        result = (result + (this.topProductTitle != null ? this.topProductTitle.hashCode() : 0)) * 31;
        result = (result + (this.topShareUrl != null ? this.topShareUrl.hashCode() : 0)) * 31;
        result = (result + (this.extraDescription != null ? this.extraDescription.hashCode() : 0)) * 31;
        result = (result + (this.extraDescriptionImage != null ? this.extraDescriptionImage.hashCode() : 0)) * 31;
        result = (result + (this.galleryItems != null ? this.galleryItems.hashCode() : 0)) * 31;
        result = (result + (this.languages != null ? this.languages.hashCode() : 0)) * 31;
        result = (result + (this.mainDescription != null ? this.mainDescription.hashCode() : 0)) * 31;
        result = (result + (this.platformInfo != null ? this.platformInfo.hashCode() : 0)) * 31;
        result = (result + (this.preorder ? 1 : 0)) * 31;
        result = (result + (this.productType != null ? this.productType.hashCode() : 0)) * 31;
        result = (result + (this.ratings != null ? this.ratings.hashCode() : 0)) * 31;
        result = (result + (this.regionInfo != null ? this.regionInfo.hashCode() : 0)) * 31;
        result = (result + (this.releaseDate != null ? this.releaseDate.hashCode() : 0)) * 31;
        result = (result + (this.reportVM != null ? this.reportVM.hashCode() : 0)) * 31;
        result = (result + (this.requirements != null ? this.requirements.hashCode() : 0)) * 31;
        result = (result + (this.sortedVariants != null ? this.sortedVariants.hashCode() : 0)) * 31;
        result = (result + (this.specifications != null ? this.specifications.hashCode() : 0)) * 31;
        return result + (this.typeInfo != null ? this.typeInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output lists every field in constructor order, such as
        // "ProductDetailsVM(catalogId=5, slug=..., ..., typeInfo=null)". Nested VMs and lists
        // print through their own toString, and null fields print as "null".
        StringBuilder builder = new StringBuilder("ProductDetailsVM(catalogId=");
        builder.append(this.catalogId);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(", topImageUrl=");
        builder.append(this.topImageUrl);
        builder.append(", topProductCover=");
        builder.append(this.topProductCover);
        builder.append(", topProductTitle=");
        builder.append(this.topProductTitle);
        builder.append(", topShareUrl=");
        builder.append(this.topShareUrl);
        builder.append(", extraDescription=");
        builder.append(this.extraDescription);
        builder.append(", extraDescriptionImage=");
        builder.append(this.extraDescriptionImage);
        builder.append(", galleryItems=");
        builder.append(this.galleryItems);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", mainDescription=");
        builder.append(this.mainDescription);
        builder.append(", platformInfo=");
        builder.append(this.platformInfo);
        builder.append(", preorder=");
        builder.append(this.preorder);
        builder.append(", productType=");
        builder.append(this.productType);
        builder.append(", ratings=");
        builder.append(this.ratings);
        builder.append(", regionInfo=");
        builder.append(this.regionInfo);
        builder.append(", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", reportVM=");
        builder.append(this.reportVM);
        builder.append(", requirements=");
        builder.append(this.requirements);
        builder.append(", sortedVariants=");
        builder.append(this.sortedVariants);
        builder.append(", specifications=");
        builder.append(this.specifications);
        builder.append(", typeInfo=");
        builder.append(this.typeInfo);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The layout must match ProductDetailsCreator field by field. Reordering, adding or
        // dropping a write here without the same change there shifts every later read.
        parcel.writeLong(this.catalogId);
        // writeString also encodes null, and readString in the creator gives the same null back.
        // That is why the nullable text fields need no separate presence flag.
        parcel.writeString(this.slug);
        parcel.writeString(this.topImageUrl);
        parcel.writeString(this.topProductCover);
        parcel.writeString(this.topProductTitle);
        parcel.writeString(this.topShareUrl);
        parcel.writeString(this.extraDescription);
        parcel.writeString(this.extraDescriptionImage);
        // Each list is written as a count followed by its elements. galleryItems uses
        // writeParcelable, which also stores each item's class name. The other lists write bare
        // element data, which is read back through each type's CREATOR.
        parcel.writeInt(this.galleryItems.size());
        for (MediaItem item : this.galleryItems) {
            // The caller's flags are passed on to each gallery item, while every nested VM below
            // is written with 0.
            parcel.writeParcelable(item, flags);
        }
        parcel.writeString(this.languages);
        parcel.writeString(this.mainDescription);
        PlatformInfoVM platformInfoVM = this.platformInfo;
        if (platformInfoVM != null) {
            // 1 marks a present nested VM and 0 an absent one. The reader checks this int before
            // calling the CREATOR.
            parcel.writeInt(1);
            platformInfoVM.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // The reader treats any nonzero value as true.
        parcel.writeInt(this.preorder ? 1 : 0);
        parcel.writeString(this.productType);
        // Example: three ratings write the int 3 and then the three ratings back to back. The
        // creator loops exactly three times to consume them.
        parcel.writeInt(this.ratings.size());
        for (ProductRatingsDetailsVM rating : this.ratings) {
            // Each element's writeToParcel must write exactly what its CREATOR later reads. If it
            // writes more or less, every field after this list is read from the wrong position.
            rating.writeToParcel(parcel, 0);
        }
        RegionInfoVM regionInfoVM = this.regionInfo;
        // regionInfo follows the same flag convention as platformInfo, and its position after the
        // ratings list must match the order the creator reads in.
        if (regionInfoVM != null) {
            parcel.writeInt(1);
            regionInfoVM.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.releaseDate);
        // reportVM is written without a presence flag and the reader always reads one, so it must
        // be non-null here.
        this.reportVM.writeToParcel(parcel, 0);
        // The last three lists use the same count-then-elements layout, in the order requirements,
        // sortedVariants, specifications. The creator reads them in that same order.
        parcel.writeInt(this.requirements.size());
        for (ProductRequirementsSectionVM requirement : this.requirements) {
            requirement.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.sortedVariants.size());
        for (ProductVariantsCellVM variant : this.sortedVariants) {
            variant.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.specifications.size());
        for (SpecificationVM specification : this.specifications) {
            specification.writeToParcel(parcel, 0);
        }
        TypeInfoVM typeInfoVM = this.typeInfo;
        if (typeInfoVM != null) {
            parcel.writeInt(1);
            typeInfoVM.writeToParcel(parcel, 0);
            // The early return skips the trailing 0, which is written only when typeInfo is null.
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them and builds the result with
     * the public constructor, so a rebuilt instance goes through the same code as any other.
     */
    public static final class ProductDetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            long catalogId = parcel.readLong();
            String slug = parcel.readString();
            String topImageUrl = parcel.readString();
            String topProductCover = parcel.readString();
            String topProductTitle = parcel.readString();
            String topShareUrl = parcel.readString();
            String extraDescription = parcel.readString();
            String extraDescriptionImage = parcel.readString();
            // Example: a count of 2 creates a list with room for two items, reads two gallery
            // items and stops. A count of 0 leaves the list empty.
            int galleryCount = parcel.readInt();
            // The count sizes the list up front. A negative count from a malformed parcel makes
            // the ArrayList constructor throw IllegalArgumentException.
            ArrayList<MediaItem> galleryItems = new ArrayList<>(galleryCount);
            // Counting down to zero reads exactly galleryCount items, and a count of 0 reads
            // nothing.
            while (galleryCount != 0) {
                // This class's loader lets readParcelable resolve the concrete class name that
                // writeParcelable stored.
                galleryItems.add((MediaItem) parcel.readParcelable(ProductDetailsVM.class.getClassLoader()));
                galleryCount--;
            }
            String languages = parcel.readString();
            String mainDescription = parcel.readString();
            // The int read first is the presence flag; the nested data follows only when it is
            // nonzero.
            PlatformInfoVM platformInfoVM = parcel.readInt() != 0 ? (PlatformInfoVM) PlatformInfoVM.CREATOR.createFromParcel(parcel) : null;
            // preorder sits between platformInfo and productType in the stream, matching the order
            // of the writes.
            boolean preorder = parcel.readInt() != 0;
            String productType = parcel.readString();
            int ratingsCount = parcel.readInt();
            // Each element's bytes are consumed by ProductRatingsDetailsVM.CREATOR. If that
            // creator reads a different amount than the element wrote, every value after this list
            // is misaligned.
            ArrayList<ProductRatingsDetailsVM> ratings = new ArrayList<>(ratingsCount);
            while (ratingsCount != 0) {
                ratings.add((ProductRatingsDetailsVM) ProductRatingsDetailsVM.CREATOR.createFromParcel(parcel));
                ratingsCount--;
            }
            // As with platformInfo, the flag int is always read, and the RegionInfoVM data is read
            // only when the flag is nonzero.
            RegionInfoVM regionInfoVM = parcel.readInt() != 0 ? (RegionInfoVM) RegionInfoVM.CREATOR.createFromParcel(parcel) : null;
            String releaseDate = parcel.readString();
            // This read is unconditional to match the flagless write of reportVM.
            ProductDetailsReportVM productDetailsReportVM = (ProductDetailsReportVM) ProductDetailsReportVM.CREATOR.createFromParcel(parcel);
            int requirementsCount = parcel.readInt();
            // The requirements, variants and specifications lists repeat the gallery pattern,
            // except that their elements are rebuilt directly through each type's CREATOR with no
            // stored class name.
            ArrayList<ProductRequirementsSectionVM> requirements = new ArrayList<>(requirementsCount);
            while (requirementsCount != 0) {
                requirements.add((ProductRequirementsSectionVM) ProductRequirementsSectionVM.CREATOR.createFromParcel(parcel));
                requirementsCount--;
            }
            int variantsCount = parcel.readInt();
            ArrayList<ProductVariantsCellVM> sortedVariants = new ArrayList<>(variantsCount);
            while (variantsCount != 0) {
                sortedVariants.add((ProductVariantsCellVM) ProductVariantsCellVM.CREATOR.createFromParcel(parcel));
                variantsCount--;
            }
            int specificationsCount = parcel.readInt();
            ArrayList<SpecificationVM> specifications = new ArrayList<>(specificationsCount);
            while (specificationsCount != 0) {
                specifications.add((SpecificationVM) SpecificationVM.CREATOR.createFromParcel(parcel));
                specificationsCount--;
            }
            // typeInfo is the last value, so after this read the parcel position sits just past
            // this object's data, ready for whatever the caller stored next.
            TypeInfoVM typeInfoVM = parcel.readInt() != 0 ? (TypeInfoVM) TypeInfoVM.CREATOR.createFromParcel(parcel) : null;
            // The lists passed here are new ArrayLists made in this method, so no outside code
            // holds a reference to them, unlike instances built from caller-supplied lists.
            return new ProductDetailsVM(catalogId, slug, topImageUrl, topProductCover, topProductTitle, topShareUrl, extraDescription, extraDescriptionImage, galleryItems, languages, mainDescription, platformInfoVM, preorder, productType, ratings, regionInfoVM, releaseDate, productDetailsReportVM, requirements, sortedVariants, specifications, typeInfoVM);
        }

        @Override
        public final Object[] newArray(int size) {
            // Every slot in the new array is null. Parcel uses this when it reads an array of this
            // type.
            return new ProductDetailsVM[size];
        }
    }

    /**
     * The lists are stored as passed, not copied. Later changes to a caller's list show through
     * here and in equals and hashCode.
     */
    public ProductDetailsVM(long catalogId, String slug, String topImageUrl, String topProductCover, String topProductTitle, String topShareUrl, String extraDescription, String extraDescriptionImage, List<MediaItem> galleryItems, String languages, String mainDescription, PlatformInfoVM platformInfo, boolean preorder, String productType, List<ProductRatingsDetailsVM> ratings, RegionInfoVM regionInfo, String releaseDate, ProductDetailsReportVM reportVM, List<ProductRequirementsSectionVM> requirements, List<ProductVariantsCellVM> sortedVariants, List<SpecificationVM> specifications, TypeInfoVM typeInfo) {
        j.e(topProductTitle, "topProductTitle");
        j.e(galleryItems, "galleryItems");
        j.e(ratings, "ratings");
        j.e(reportVM, "reportVM");
        j.e(requirements, "requirements");
        j.e(sortedVariants, "sortedVariants");
        j.e(specifications, "specifications");
        // Every field is final and set once here, so only the contents of the lists and nested
        // objects can change after construction.
        this.catalogId = catalogId;
        this.slug = slug;
        this.topImageUrl = topImageUrl;
        this.topProductCover = topProductCover;
        this.topProductTitle = topProductTitle;
        this.topShareUrl = topShareUrl;
        this.extraDescription = extraDescription;
        this.extraDescriptionImage = extraDescriptionImage;
        this.galleryItems = galleryItems;
        this.languages = languages;
        this.mainDescription = mainDescription;
        this.platformInfo = platformInfo;
        this.preorder = preorder;
        this.productType = productType;
        this.ratings = ratings;
        this.regionInfo = regionInfo;
        this.releaseDate = releaseDate;
        this.reportVM = reportVM;
        this.requirements = requirements;
        this.sortedVariants = sortedVariants;
        this.specifications = specifications;
        this.typeInfo = typeInfo;
    }
}
