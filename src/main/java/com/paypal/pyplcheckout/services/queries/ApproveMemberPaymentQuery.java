/*
 * Builds the text of the APPROVE_MEMBER_PAYMENT GraphQL mutation, with optional primary and
 * secondary funding-option variables. get supplies two header pieces and hands them to
 * getMutation: the opening of the variable list, and the text that closes that list and opens the
 * approveMemberPayment argument list. getMutation appends each optional variable declaration to
 * the first piece and its matching argument to the second. It then adds the fixed arguments and
 * the selection set. get runs Kotlin's trimIndent on the joined text, so the query comes back
 * without the source indentation. The class holds no instance state, so every call builds its text
 * from scratch.
 */
package com.paypal.pyplcheckout.services.queries;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * The constructor is private, so outside code reaches both methods through INSTANCE, and their
 * results depend only on their arguments.
 */
public final class ApproveMemberPaymentQuery {

    /**
     * This is the only instance. Sharing it carries nothing between calls, because the class has
     * no instance fields.
     */
    public static final ApproveMemberPaymentQuery INSTANCE = new ApproveMemberPaymentQuery();

    private ApproveMemberPaymentQuery() {
    }

    /**
     * Returns the finished, trimmed mutation text for the two flags. For example, with both flags
     * false the variable list holds only $token, $selectedAddressId, $preferredFundingOptionId and
     * $setStickyFiRequired, and approveMemberPayment receives just those four arguments.
     */
    @NotNull
    public final String get(
            boolean hasApprovePrimaryIdentifier,
            boolean hasApproveSecondaryIdentifier) {
        // Opens the mutation and declares the four variables that every variant uses. The piece
        // ends with a newline plus 12 spaces and no closing parenthesis, so getMutation can append
        // optional declarations onto that last line before the list is closed.
        String queryVariableStart = "" +
                "\n            mutation APPROVE_MEMBER_PAYMENT(\n" +
                "                $token: String!\n" +
                "                $selectedAddressId: String\n" +
                "                $preferredFundingOptionId: String\n" +
                "                $setStickyFiRequired: Boolean\n" +
                "            ";

        // Closes the variable list with ") {" and opens the argument list of approveMemberPayment.
        // It again ends on an indented line with the parenthesis left open, so optional arguments
        // can be appended ahead of the fixed ones in the suffix.
        String queryVariableEnd = "" +
                "\n            ) {\n" +
                "                approveMemberPayment (\n" +
                "            ";

        // trimIndent drops the blank first and last lines and removes the smallest leading
        // whitespace shared by the non-blank lines, which is 12 characters here. As a result
        // "mutation APPROVE_MEMBER_PAYMENT(" starts at column zero, and nested lines keep their
        // relative indent. Lines that are whitespace only stay in the text as empty lines, such as
        // the end of a header piece that got no appended text.
        return StringsKt.trimIndent(getMutation(hasApprovePrimaryIdentifier, hasApproveSecondaryIdentifier, queryVariableStart, queryVariableEnd));
    }

    /**
     * Joins the two header pieces and the fixed suffix, with the optional parts appended in
     * between. The result is not trimmed, so a caller other than get receives the raw indented
     * text. Both header pieces must end with their lists still open, as get's pieces do, because
     * the appended text lands directly at their ends.
     */
    @NotNull
    public final String getMutation(
            boolean hasApprovePrimaryIdentifier,
            boolean hasApproveSecondaryIdentifier,
            @NotNull String queryVariableStart,
            @NotNull String queryVariableEnd) {

        // String += builds new strings, so these locals collect the additions and the arguments
        // passed in stay unchanged.
        String localQueryVariableStart = queryVariableStart;
        String localQueryVariableEnd = queryVariableEnd;

        // Each flag adds a declaration and the argument that uses it together. GraphQL rejects a
        // declared variable that goes unused and a used variable that is undeclared, so the two
        // appends must stay paired.
        if (hasApprovePrimaryIdentifier) {
            // This is appended with no leading newline, so it continues the last line of the start
            // piece, giving "$primaryFundingOptionId: String" after the 12-space indent.
            localQueryVariableStart += "$primaryFundingOptionId: String";
            // The trailing comma does no harm, since GraphQL treats commas as whitespace. The
            // suffix then starts the fixed arguments on a new line.
            localQueryVariableEnd += "primaryFundingOptionId: $primaryFundingOptionId,";
        }

        // When both flags are true, the secondary declaration is appended on the same line right
        // after the primary one, and its argument follows the primary argument. "[String!]"
        // declares a list whose entries may not be null, while the list itself may be omitted.
        if (hasApproveSecondaryIdentifier) {
            localQueryVariableStart += "$secondaryFundingOptionIds: [String!]";
            localQueryVariableEnd += "secondaryFundingOptionIds: $secondaryFundingOptionIds,";
        }

        // Passes the four arguments that every variant uses, then closes the argument list and
        // requests the response fields. These are payment contingencies (3-D Secure, CVV
        // confirmation, SEPA mandate and bank-account consent data), the cart with its addresses,
        // amounts and items, the shipping addresses, and buyer details. The line2 entry under
        // shippingAddresses mixes a tab into its indent, and trimIndent counts that tab as one
        // character. The piece ends by closing the field and the mutation, followed by a
        // whitespace-only line that trimIndent drops.
        String querySuffix = "" +
                "\n                    token: $token, \n" +
                "                    selectedAddressId: $selectedAddressId, \n" +
                "                    preferredFundingOptionId: $preferredFundingOptionId,\n" +
                "                    setStickyFiRequired: $setStickyFiRequired,\n" +
                "                ) { \n" +
                "                    paymentContingencies {\n" +
                "                        threeDomainSecure {\n" +
                "                          status\n" +
                "                          encryptedId\n" +
                "                          redirectUrl {\n" +
                "                              href\n" +
                "                           }\n" +
                "                           method\n" +
                "                           parameter\n" +
                "                           experience\n" +
                "                        }\n" +
                "                        threeDSContingencyData {\n" +
                "                            name\n" +
                "                            causeName\n" +
                "                            resolution {\n" +
                "                                type\n" +
                "                                resolutionName\n" +
                "                                paymentCard {\n" +
                "                                    id\n" +
                "                                    type\n" +
                "                                    number\n" +
                "                                    encryptedNumber\n" +
                "                                    bankIdentificationNumber\n" +
                "                                    billingAddress { \n" +
                "                                        country\n" +
                "                                        fullAddress\n" +
                "                                    }\n" +
                "                                    expireYear\n" +
                "                                    expireMonth\n" +
                "                                    currencyCode\n" +
                "                                    cardProductClass\n" +
                "                                    partialFpan\n" +
                "                                } \n" +
                "                                contingencyContext {\n" +
                "                                    source\n" +
                "                                    reason\n" +
                "                                    referenceId\n" +
                "                                    deviceDataCollectionUrl {\n" +
                "                                        href\n" +
                "                                    } \n" +
                "                                    jwtSpecification { \n" +
                "                                        jwtIssuer\n" +
                "                                        jwtOrgUnitId\n" +
                "                                        type\n" +
                "                                        jwtDuration\n" +
                "                                    }\n" +
                "                                }\n" +
                "                            }\n" +
                "                        }\n" +
                "                        confirmCreditCardCvvData {\n" +
                "                            lastFourDigits\n" +
                "                        }\n" +
                "                        sepaMandateAcceptanceNeeded {\n" +
                "                            id\n" +
                "                        }\n" +
                "                        needConsentForBankAccountInfoRetrieval {\n" +
                "                            encryptedId\n" +
                "                        }\n" +
                "                        needRealTimeBalanceForBankAccount {\n" +
                "                            encryptedId\n" +
                "                        }\n" +
                "                    }\n" +
                "                    cart {\n" +
                "                        cartId\n" +
                "                        paymentId\n" +
                "                        billingToken\n" +
                "                        intent\n" +
                "                        returnUrl {\n" +
                "                            href\n" +
                "                        }\n" +
                "                        shippingAddress {\n" +
                "                            firstName\n" +
                "                            lastName\n" +
                "                            line1\n" +
                "                            line2\n" +
                "                            city\n" +
                "                            state\n" +
                "                            postalCode\n" +
                "                            country\n" +
                "                        }\n" +
                "                        billingAddress {\n" +
                "                            firstName\n" +
                "                            lastName\n" +
                "                            line1\n" +
                "                            line2\n" +
                "                            city\n" +
                "                            state\n" +
                "                            postalCode\n" +
                "                            country\n" +
                "                        }\n" +
                "                        amounts {\n" +
                "                            discount {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            handlingFee {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            insurance {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            shipping {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            shippingAndHandling {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            shippingDiscount {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            subtotal {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            tax {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            total {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                        }\n" +
                "                        items {\n" +
                "                            description\n" +
                "                            name\n" +
                "                            quantity\n" +
                "                            unitPrice {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            total {\n" +
                "                                currencyCode\n" +
                "                                currencyValue\n" +
                "                            }\n" +
                "                            sku\n" +
                "                            itemOptionSelections {\n" +
                "                                name\n" +
                "                                description\n" +
                "                            }\n" +
                "                        }\n" +
                "                        total {\n" +
                "                            currencyCode\n" +
                "                            currencyValue\n" +
                "                        }\n" +
                "                    }\n" +
                "                    shippingAddresses {\n" +
                "                        isPrimary\n" +
                "                        addressId\n" +
                "                        line1\n" +
                "      \t                line2\n" +
                "                        city\n" +
                "                        state\n" +
                "                        postalCode\n" +
                "                        country\n" +
                "                        fullAddress\n" +
                "                        isSelected\n" +
                "                    }       \n" +
                "                    buyer {\n" +
                "                        userId\n" +
                "                        email {\n" +
                "                            stringValue\n" +
                "                        }\n" +
                "                        name {\n" +
                "                            givenName\n" +
                "                            middleName\n" +
                "                            familyName\n" +
                "                        }\n" +
                "                        addresses {\n" +
                "                            fullAddress\n" +
                "                        }\n" +
                "                        phones {\n" +
                "                            number\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "            } \n" +
                "        ";

        // The order start, end, suffix puts the declarations inside the mutation's parentheses. It
        // also puts any optional arguments ahead of token inside approveMemberPayment's
        // parentheses.
        return localQueryVariableStart + localQueryVariableEnd + querySuffix;
    }
}
